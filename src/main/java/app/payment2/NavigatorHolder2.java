/*
 * Keeps one PaymentNavigator in a final field; the constructor throws if it is null.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatorHolder2 {

    public final PaymentNavigator navigator;

    public NavigatorHolder2(PaymentNavigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
    }
}
