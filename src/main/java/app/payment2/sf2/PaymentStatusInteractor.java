/*
 * Wraps a single PaymentRepository, stored as given in a final field, with no logic or null check.
 */
package app.payment2.sf2;

import app.payment2.PaymentRepository;

/** Built by ServiceFactory2 case 26 only; a different class from the app.payment2 one of the same name. None of its members is read. */
public final class PaymentStatusInteractor {
    public final PaymentRepository paymentRepository;

    public PaymentStatusInteractor(PaymentRepository paymentRepository) {
        this.paymentRepository = paymentRepository;
    }
}
