/*
 * Bundles the two formatters the sheet uses for prices. Both are required and checked at
 * construction, and the bundle has no formatting logic of its own.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The pay sheet's price formatters: amounts in kopecks and the backend's amount labels. */
public final class PriceFormatter {
    public final AmountFormatter amountFormatter;
    public final AmountLabelFormatter labelFormatter;

    public PriceFormatter(AmountFormatter amountFormatter, AmountLabelFormatter labelFormatter) {
        Intrinsics.checkNotNullParameter(amountFormatter, "amountFormatter");
        Intrinsics.checkNotNullParameter(labelFormatter, "labelFormatter");
        this.amountFormatter = amountFormatter;
        this.labelFormatter = labelFormatter;
    }
}
