package app.payment2;

/**
 * The payment screens' settings as the container holds them (PaymentProcessor, the ERIP view model).
 * None of its members is read.
 */
public final class PaymentSettings {
}
