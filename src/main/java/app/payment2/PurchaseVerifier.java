package app.payment2;

/** Built by DependencyFactory case 21; no member of it is read in the files. */
public final class PurchaseVerifier {
    public final PaymentRepositoryHolder paymentRepositoryHolder;
    public final PublicKeyParser publicKeyParser;

    public PurchaseVerifier(PaymentRepositoryHolder paymentRepositoryHolder, PublicKeyParser publicKeyParser) {
        this.paymentRepositoryHolder = paymentRepositoryHolder;
        this.publicKeyParser = publicKeyParser;
    }
}
