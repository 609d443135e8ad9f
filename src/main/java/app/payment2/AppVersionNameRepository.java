/*
 * A plain holder of one ContextProvider, stored without a check, so the field may be null.
 */
package app.payment2;

import app.platform.ContextProvider;

/** Built by ServiceProvider case 8; MetricsDependencies holds it, and the sdkInfo event (app.di.ServiceFactory case 0) reads its appInfo. */
public final class AppVersionNameRepository {
    public final ContextProvider appInfo;

    public AppVersionNameRepository(ContextProvider appInfo) {
        this.appInfo = appInfo;
    }
}
