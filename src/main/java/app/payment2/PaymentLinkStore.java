/*
 * Bundles the result channel and the link holder, both required non-null. The holder is kept by
 * reference, so anyone holding the same instance sees the values written into it.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the ERIP and SBP binding screens hand on: the result they end with (results) and the
 * payment page they opened (store).
 */
public final class PaymentLinkStore {
    public final ResultChannel results;
    public final PaymentLinkHolder store;

    public PaymentLinkStore(ResultChannel results, PaymentLinkHolder store) {
        Intrinsics.checkNotNullParameter(results, "results");
        Intrinsics.checkNotNullParameter(store, "store");
        this.results = results;
        this.store = store;
    }
}
