package app.payment2;

import java.util.Map;
import kotlin.collections.builders.MapBuilder;

import android.content.Context;

import app.dispatch.SchedulerPool;
import app.events.EventDispatcher;
import app.metrics.MetricsClient;
import app.metrics.MetricsEvent;
import app.operators.Operators;
import app.platform.TaskScheduler;
import app.reactive.CallableOperation;
import app.reactive.HandledOperation;
import app.reactive.Operation;
import app.reactive.ScheduledOperation;
import app.tasks.BoundAction;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMetricsReporter {
    public final Context context;
    public final PaymentEnvironment environment;
    public final MetricsClient metricsClient;

    public PaymentMetricsReporter(PaymentEnvironment paymentEnvironment, MetricsClient metricsClient2, Context context2) {
        Intrinsics.checkNotNullParameter(metricsClient2, "metricsClient");
        this.environment = paymentEnvironment;
        this.metricsClient = metricsClient2;
        this.context = context2;
    }

    /**
     * The package checks use the environment's context, not the context field. The event timestamp
     * is taken when sendEvent is called.
     */
    public final void sendEvent(String str, Map params) {
        Context context2 = this.environment.context;
        Operation operation;
        // The metrics client's dispatcher is used only when both package checks return false.
        // Otherwise the call goes through EventSender.
        if (!android.support.v4.media.session.a_2.N(context2, "ru.vk.store.qa") && !android.support.v4.media.session.a_2.N(context2, "ru.vk.store")) {
            MetricsEvent event = new MetricsEvent(str, params, System.currentTimeMillis());
            EventDispatcher dispatcher = this.metricsClient.dispatcher;
            operation = Operators.runOn(new CallableOperation(new BoundAction(dispatcher, 2, event)), (TaskScheduler) dispatcher.scheduler);
        } else {
            operation = new CallableOperation(new EventSender(this, str, params, 2));
        }
        Lazy ioSchedulerLazy = SchedulerPool.ioScheduler;
        // Either path then runs on the io scheduler, with failures routed to the metrics error
        // handler.
        ScheduledOperation scheduledOperation = Operators.runOn(operation, SchedulerPool.io());
        MetricsCallbacks errorHandler = MetricsCallbacks.errorHandler;
        android.support.v4.media.session.a_2.f0(new HandledOperation(scheduledOperation, errorHandler, 3), MetricsCallbacks.resultHandler);
    }
}
