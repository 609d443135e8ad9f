package app.payment2;

import java.io.Serializable;

/**
 * Which purchase the sheet was opened for: SberPaymentTarget for a purchase with a preferred
 * purchase type, OtherPaymentTarget for a two-step purchase.
 */
public interface PaymentTarget extends Serializable {
}
