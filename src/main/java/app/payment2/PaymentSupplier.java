package app.payment2;

/** A payment supplier kind with no members; DefaultSupplier is its shared value. */
public interface PaymentSupplier {
}
