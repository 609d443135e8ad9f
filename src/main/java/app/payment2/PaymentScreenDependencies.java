/*
 * Bundles the four collaborators a payment screen reads. Each is checked for null in the
 * constructor, so none of the fields is ever null.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentScreenDependencies {
    /**
     * Typed as ConfigHolder, although the parameter and its null-check message call it
     * paymentTypeRepository.
     */
    public final ConfigHolder paymentTypeRepository;
    public final BackUrlRepository backUrlRepository;
    public final SdkThemeRepository sdkThemeRepository;
    public final PayActivityNavigator navigator;

    public PaymentScreenDependencies(ConfigHolder paymentTypeRepository, BackUrlRepository backUrlRepository, SdkThemeRepository sdkThemeRepository, PayActivityNavigator navigator) {
        Intrinsics.checkNotNullParameter(paymentTypeRepository, "paymentTypeRepository");
        Intrinsics.checkNotNullParameter(backUrlRepository, "backUrlRepository");
        Intrinsics.checkNotNullParameter(sdkThemeRepository, "sdkThemeRepository");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.paymentTypeRepository = paymentTypeRepository;
        this.backUrlRepository = backUrlRepository;
        this.sdkThemeRepository = sdkThemeRepository;
        this.navigator = navigator;
    }
}
