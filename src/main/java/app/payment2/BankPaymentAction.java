package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** A method tied to one bank. */
public abstract class BankPaymentAction implements PaymentAction {
    public final BankInfo bank;

    public BankPaymentAction(BankInfo bank) {
        Intrinsics.checkNotNullParameter(bank, "bank");
        this.bank = bank;
    }
}
