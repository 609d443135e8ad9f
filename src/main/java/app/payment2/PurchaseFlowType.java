package app.payment2;

/** How a purchase is paid: the purchase type asked of the backend, and whether it may fall back. */
public interface PurchaseFlowType {
    /** "ONE_STEP" or "TWO_STEP", as the purchase creation request sends it. */
    String getPurchaseType();
}
