/*
 * A plain holder of five collaborators, kept as final fields set once by the constructor.
 */
package app.payment2;

/** Built by app.di.ServiceFactory case 22; none of its members is read. */
public final class ProductPurchaseInteractor {
    public final PurchaseStateRepository purchaseStateRepository;
    public final PurchaseValidator purchaseValidator;
    public final PaymentResultMapper paymentResultMapper;
    public final PurchaseEventRepository purchaseEventRepository;
    public final PaymentLogger paymentLogger;

    /**
     * The arguments are stored as given, with no null checks, unlike most constructors in this
     * package.
     */
    public ProductPurchaseInteractor(PurchaseStateRepository purchaseStateRepository, PurchaseValidator purchaseValidator, PaymentResultMapper paymentResultMapper, PurchaseEventRepository purchaseEventRepository, PaymentLogger paymentLogger) {
        this.purchaseStateRepository = purchaseStateRepository;
        this.purchaseValidator = purchaseValidator;
        this.paymentResultMapper = paymentResultMapper;
        this.purchaseEventRepository = purchaseEventRepository;
        this.paymentLogger = paymentLogger;
    }
}
