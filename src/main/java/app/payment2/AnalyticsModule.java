/*
 * One Function0 class serves six container lazies, and the kind fixed at construction chooses what
 * invoke builds. Kinds 0 and 1 read other lazies through the container, so invoking them builds
 * those first; kinds 2 to 5 take no inputs.
 */
package app.payment2;

import app.events.EventDispatcher;
import app.metrics.MetricsClient;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import scheduler.SchedulerProvider;

/**
 * Builds the container's metrics and store-app dependencies, picked by kind: 0 the metrics client
 * (events to the backend's metrics endpoint, sent from the io scheduler), 1 the repository
 * AvailabilityChecker reads the session's config from, 2 to 5 the empty providers the analytics
 * parameters factory is built with.
 */
public final class AnalyticsModule extends Lambda implements Function0 {
    public final AppModule container;
    public final int kind;

    public AnalyticsModule(AppModule container, int kind) {
        super(0);
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AppModule container = this.container;
        switch (this.kind) {
            case 0:
                // Reads purchaseUseCase and networkLogger from the container, building them first
                // if nothing has read them yet.
                return new MetricsClient(new EventDispatcher(SchedulerProvider.io(), (PurchaseUseCase) container.purchaseUseCase.getValue(), (Logger) container.networkLogger.getValue()));
            case 1:
                // Nests the token store inside a local source, which sits inside the repository.
                return new PaymentConfigRepository(new PaymentConfigLocalSource((TokenStore) container.tokenStore.getValue()));
            case 2:
                return new ConnectionTypeProvider();
            case 3:
                return new SessionIdProvider();
            case 4:
                return new LocaleProvider();
            case 5:
                return new PlatformInfoProvider();
            default:
                // A kind outside 0 to 5 throws when the lazy is read, not when it is created.
                throw new IllegalArgumentException("AnalyticsModule kind " + this.kind);
        }
    }
}
