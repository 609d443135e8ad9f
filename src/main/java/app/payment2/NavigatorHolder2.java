package app.payment2;

import runtime.KotlinIntrinsics;

/**
 * Holds one PaymentNavigator; the constructor rejects a null navigator.
 */
public final class NavigatorHolder2 {

    public final PaymentNavigator navigator;

    public NavigatorHolder2(PaymentNavigator navigator) {
        KotlinIntrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
    }
}
