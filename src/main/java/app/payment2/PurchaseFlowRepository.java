package app.payment2;

/** The SBP binding screen's purchase flow store as the container holds it; none of its members is read. */
public final class PurchaseFlowRepository {
}
