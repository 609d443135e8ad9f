/*
 * Wraps one non-null PaymentNavigator in a final field, so it can be passed around as a single
 * value.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentNavigatorHolder {
    public final PaymentNavigator navigator;

    public PaymentNavigatorHolder(PaymentNavigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
    }
}
