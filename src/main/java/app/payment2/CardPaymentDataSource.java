/*
 * Holds the non-null CardPaymentApi it was built with and adds nothing else.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The card payment's remote source: its api. */
public final class CardPaymentDataSource {
    public final CardPaymentApi api;

    public CardPaymentDataSource(CardPaymentApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}
