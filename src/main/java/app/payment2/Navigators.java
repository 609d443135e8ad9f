package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The pay sheet's navigator as the container holds it: its navigatorHolder slot is a
 * NavigatorHolder or a PaymentNavigatorHolder (the files name the same holder both ways).
 */
public final class Navigators {
    private Navigators() {
    }

    public static final PaymentNavigator of(AppModule appModule) {
        Intrinsics.checkNotNullParameter(appModule, "appModule");
        Object holder = appModule.navigatorHolder.getValue();
        if (holder instanceof NavigatorHolder) {
            return ((NavigatorHolder) holder).navigator;
        }
        if (holder instanceof PaymentNavigatorHolder) {
            return ((PaymentNavigatorHolder) holder).navigator;
        }
        return (PaymentNavigator) appModule.paymentNavigator.getValue();
    }
}
