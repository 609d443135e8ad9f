/*
 * Turns a MetricsEvent into JSON and posts it through PurchaseUseCase.createRequest without
 * waiting. The subscriber that send passes in ignores the subscription handle and any emitted
 * answer, so the request cannot be cancelled from here and its result never reaches the caller.
 * Only errors are observed, and only logged when a logger was given. scheduler and purchaseUseCase
 * must be non-null, while logger may be null.
 */
package app.events;

import org.json.JSONObject;

import app.metrics.MetricsEvent;
import app.payment2.Logger;
import app.payment2.PostRequest;
import app.payment2.PurchaseUseCase;
import core.Disposable;
import core.Scheduler;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import single.Subscriber;

/**
 * Sends metrics events to the backend: POST api/v1/metrics {"name", "params", "timestamp"} through
 * the authorized client. scheduler is where the sending starts. A failed send is only logged.
 */
public final class EventDispatcher {
    public static final String METRICS_PATH = "api/v1/metrics";

    public final Scheduler scheduler;
    public final PurchaseUseCase purchaseUseCase;
    public final Logger logger;

    public EventDispatcher(Scheduler scheduler, PurchaseUseCase purchaseUseCase, Logger logger) {
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Intrinsics.checkNotNullParameter(purchaseUseCase, "purchaseUseCase");
        this.scheduler = scheduler;
        this.purchaseUseCase = purchaseUseCase;
        this.logger = logger;
    }

    /** The event as the metrics endpoint takes it. */
    public static final JSONObject toJson(MetricsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        try {
            JSONObject json = new JSONObject();
            json.put("name", event.name);
            json.put("params", new JSONObject(event.params));
            json.put("timestamp", event.timestamp);
            return json;
        } catch (Exception error) {
            throw new IllegalStateException(error);
        }
    }

    /** Starts the request and returns at once; the answer is not waited for. */
    public final Object send(final MetricsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        final Logger logger = this.logger;
        this.purchaseUseCase.createRequest(new PostRequest(METRICS_PATH, toJson(event), MapsKt.emptyMap())).subscribe(new Subscriber() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void emit(Object value) {
            }

            @Override
            public void onError(Throwable error) {
                // The constructor accepts a null logger, and a dispatcher built without one drops
                // failures silently.
                if (logger != null) {
                    logger.warn("Metrics event " + event.name + " was not sent", error);
                }
            }
        });
        // Unit.INSTANCE is returned so the method fits Kotlin callers that expect a Unit result.
        return Unit.INSTANCE;
    }
}
