/*
 * Stores the non-null HttpClient that confirm and cancel calls go through.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The confirm/cancel data source, on the authorized client. */
public final class PurchaseActionDataSource {
    public final HttpClient httpClient;

    public PurchaseActionDataSource(HttpClient httpClient) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        this.httpClient = httpClient;
    }
}
