/*
 * Holds the pay sheet's navigator for the receipt screens and refuses null at construction.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The receipt screens' way to the pay sheet's navigator. */
public final class ReceiptRouter {
    public final PaymentNavigator navigator;

    public ReceiptRouter(PaymentNavigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
    }
}
