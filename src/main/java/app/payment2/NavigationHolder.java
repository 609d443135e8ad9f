/*
 * Wraps one PaymentNavigator, rejecting null at construction. It has no methods of its own.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationHolder {
    public final PaymentNavigator navigator;

    public NavigationHolder(PaymentNavigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
    }
}
