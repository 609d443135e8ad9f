package app.payment2;

/** The ERIP screen's payment settings as the container holds them; no member of it is read in the files. */
public final class PaymentConfig {
}
