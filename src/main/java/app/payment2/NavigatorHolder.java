/*
 * Holds one PaymentNavigator; the constructor rejects a null navigator.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatorHolder {
    public final PaymentNavigator navigator;

    public NavigatorHolder(PaymentNavigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
    }
}
