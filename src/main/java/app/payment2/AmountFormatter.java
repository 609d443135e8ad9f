/*
 * Splits kopecks into rubles and a two-digit remainder with integer arithmetic, without locale
 * formatting.
 */
package app.payment2;

/** Formats an amount in kopecks as the pay sheet shows it: "299 ₽", "299,50 ₽". */
public final class AmountFormatter {
    /** The amount mapper DependencyFactory case 27 builds it with; format does not need it. */
    public final AmountMapper amountMapper;

    public AmountFormatter() {
        this.amountMapper = null;
    }

    public AmountFormatter(AmountMapper amountMapper) {
        this.amountMapper = amountMapper;
    }

    public static final String format(long amount) {
        long rubles = amount / 100L;
        // abs keeps the kopeck part non-negative, since Java's remainder takes the sign of the
        // amount.
        long kopecks = Math.abs(amount % 100L);
        String whole = String.valueOf(rubles);
        // For example, 29950 gives "299,50 ₽", 29905 pads to "299,05 ₽" and 29900 drops the
        // fraction to "299 ₽".
        return kopecks == 0L ? whole + " \u20bd" : whole + "," + (kopecks < 10L ? "0" : "") + kopecks + " \u20bd";
    }
}
