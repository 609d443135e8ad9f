package app.payment2;

/** Preferred two-step purchase (the preferred type TWO_STEP). The bridge reads the instance as a. */
public final class TwoStepPurchaseFlow implements PurchaseFlowType {
    public static final TwoStepPurchaseFlow a = new TwoStepPurchaseFlow();

    private TwoStepPurchaseFlow() {
    }

    @Override
    public final String getPurchaseType() {
        return "TWO_STEP";
    }
}
