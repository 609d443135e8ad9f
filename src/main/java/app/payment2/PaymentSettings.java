package app.payment2;

/**
 * The payment screens' settings as the container holds them (PaymentProcessor, the ERIP view model).
 * No member of it is read in the files.
 */
public final class PaymentSettings {
}
