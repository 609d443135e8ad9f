/*
 * Keeps the purchase state repository, result mapper, event repository and logger it is given, and
 * adds no behaviour.
 */
package app.payment2;

/** Built by app.di.ServiceFactory case 14; none of its members is read. */
public final class PurchaseFlowInteractor {
    public final PurchaseStateRepository purchaseStateRepository;
    public final PaymentResultMapper paymentResultMapper;
    public final PurchaseEventRepository purchaseEventRepository;
    public final PaymentLogger paymentLogger;

    /**
     * Any argument may be null here, since none is checked.
     */
    public PurchaseFlowInteractor(PurchaseStateRepository purchaseStateRepository, PaymentResultMapper paymentResultMapper, PurchaseEventRepository purchaseEventRepository, PaymentLogger paymentLogger) {
        this.purchaseStateRepository = purchaseStateRepository;
        this.paymentResultMapper = paymentResultMapper;
        this.purchaseEventRepository = purchaseEventRepository;
        this.paymentLogger = paymentLogger;
    }
}
