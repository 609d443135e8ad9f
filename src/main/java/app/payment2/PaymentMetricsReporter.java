/*
 * Sends named metrics events with their parameters and returns nothing, so the caller learns
 * nothing of the outcome. sendEvent picks one of two send paths by package checks on the
 * environment's context. It then schedules the chosen operation on the io scheduler and subscribes
 * once, using the error and result handlers from ErrorHandler.
 */
package app.payment2;

import app.util.PackageChecks;
import java.util.Map;

import android.content.Context;

import scheduler.SchedulerProvider;
import app.events.EventDispatcher;
import app.metrics.MetricsClient;
import app.metrics.MetricsEvent;
import concurrency.SingleSchedulers;
import app.reactive.CallableOperation;
import single.Mapper;
import single.Operation;
import single.Executor;
import app.tasks.BoundAction;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMetricsReporter {
    public final Context context;
    public final DeviceInfoProvider environment;
    public final MetricsClient metricsClient;

    public PaymentMetricsReporter(DeviceInfoProvider paymentEnvironment, MetricsClient metricsClient, Context context) {
        Intrinsics.checkNotNullParameter(metricsClient, "metricsClient");
        this.environment = paymentEnvironment;
        this.metricsClient = metricsClient;
        this.context = context;
    }

    public final void sendEvent(String name, Map params) {
        Context environmentContext = this.environment.context;
        Operation operation;
        // When neither of the two packages is installed, the event is stamped with the current
        // time and handed to the metrics client's dispatcher on that dispatcher's own scheduler;
        // otherwise an EventSender built from this reporter sends it.
        if (!PackageChecks.isInstalled(environmentContext, "ru.vk.store.qa") && !PackageChecks.isInstalled(environmentContext, "ru.vk.store")) {
            MetricsEvent event = new MetricsEvent(name, params, System.currentTimeMillis());
            EventDispatcher dispatcher = this.metricsClient.dispatcher;
            operation = SingleSchedulers.subscribeOn(new CallableOperation(new BoundAction(dispatcher, 2, event)), dispatcher.scheduler);
        } else {
            operation = new CallableOperation(new EventSender(this, name, params, 2));
        }
        Executor scheduledOperation = SingleSchedulers.subscribeOn(operation, SchedulerProvider.io());
        Operation.subscribe(new Mapper(scheduledOperation, app.di.ErrorHandler.ignoreError, 3), app.di.ErrorHandler.ignoreResult);
    }
}
