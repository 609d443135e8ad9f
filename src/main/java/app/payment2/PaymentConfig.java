package app.payment2;

/** The ERIP screen's payment settings as the container holds them; none of its members is read. */
public final class PaymentConfig {
}
