/*
 * Pairs the purchase event repository with the pay result repository, both required non-null and
 * fixed after construction. PaySheetModule kind 7 builds it from the instances the container hands
 * out.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** Where PaymentViewModel.handlePayResult sends the event and then the result of a pay sheet. */
public final class PayResultHandler {
    public final PurchaseEventRepository purchaseEventRepository;
    public final PayResultRepository payResultRepository;

    public PayResultHandler(PurchaseEventRepository purchaseEventRepository, PayResultRepository payResultRepository) {
        Intrinsics.checkNotNullParameter(purchaseEventRepository, "purchaseEventRepository");
        Intrinsics.checkNotNullParameter(payResultRepository, "payResultRepository");
        this.purchaseEventRepository = purchaseEventRepository;
        this.payResultRepository = payResultRepository;
    }
}
