package app.payment2;

import java.io.Serializable;

/**
 * The payment that is waiting for the app to come back from an outside page or app (SbpRequest,
 * CardRequest). The deep link reopens the sheet only while one is kept.
 */
public interface PaymentType extends Serializable {
}
