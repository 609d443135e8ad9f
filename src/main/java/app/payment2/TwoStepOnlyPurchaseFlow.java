package app.payment2;

/** Two-step purchase asked for explicitly (the two-step purchase operation). The bridge reads the instance as a. */
public final class TwoStepOnlyPurchaseFlow implements PurchaseFlowType {
    public static final TwoStepOnlyPurchaseFlow a = new TwoStepOnlyPurchaseFlow();

    private TwoStepOnlyPurchaseFlow() {
    }

    @Override
    public final String getPurchaseType() {
        return "TWO_STEP";
    }
}
