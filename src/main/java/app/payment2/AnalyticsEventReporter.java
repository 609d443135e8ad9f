/*
 * Builds one JSON event from a name, a parameter map and the current time, wraps it in a POST
 * through the use case, and subscribes at once, so send returns without waiting for the result.
 * Emitted values are ignored; errors reach only the optional logger.
 */
package app.payment2;

import org.json.JSONObject;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import single.Operation;
import single.Subscriber;

/**
 * Sends one analytics event to the backend's metrics endpoint (POST api/v1/metrics
 * {"name", "params", "timestamp"}) in the background; a failure is only logged.
 */
public final class AnalyticsEventReporter {
    public final PurchaseUseCase purchaseUseCase;
    public final Logger logger;

    public AnalyticsEventReporter(PurchaseUseCase purchaseUseCase, Logger logger) {
        Intrinsics.checkNotNullParameter(purchaseUseCase, "purchaseUseCase");
        this.purchaseUseCase = purchaseUseCase;
        // Not null-checked: with a null logger, send failures go unreported.
        this.logger = logger;
    }

    public final void send(String name, Map params) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(params, "params");
        JSONObject event = new JSONObject();
        try {
            event.put("name", name);
            event.put("params", new JSONObject(params));
            // The timestamp is wall-clock milliseconds at the moment send builds the event.
            event.put("timestamp", System.currentTimeMillis());
        } catch (Exception error) {
            throw new IllegalStateException(error);
        }
        Operation send = this.purchaseUseCase.createRequest(new PostRequest("api/v1/metrics", event, MapsKt.emptyMap()));
        // Copied to an effectively final local so the anonymous subscriber can capture it.
        Logger logger = this.logger;
        send.subscribe(new Subscriber() {
            @Override
            public void onSubscribe(core.Disposable d) {
            }

            @Override
            public void emit(Object value) {
            }

            @Override
            public void onError(Throwable error) {
                if (logger != null) {
                    logger.warn("Analytics event " + name + " was not sent", error);
                }
            }
        });
    }
}
