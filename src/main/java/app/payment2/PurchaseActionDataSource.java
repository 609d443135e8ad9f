package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The confirm/cancel data source; a is its authorized client. */
public final class PurchaseActionDataSource {
    public final HttpClient a;

    public PurchaseActionDataSource(HttpClient httpClient) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        this.a = httpClient;
    }
}
