package app.payment2;

/** One-step purchase (the preferred type ONE_STEP). The bridge reads the instance as a. */
public final class OneStepPurchaseFlow implements PurchaseFlowType {
    public static final OneStepPurchaseFlow a = new OneStepPurchaseFlow();

    private OneStepPurchaseFlow() {
    }

    @Override
    public final String getPurchaseType() {
        return "ONE_STEP";
    }
}
