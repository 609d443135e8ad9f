/*
 * Holds one PaymentStateHolder under the name paySheetAnalytics, checked non-null and fixed for
 * the interactor's life.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The pay sheet's analytics as the discount error handler reaches them: paySheetAnalytics. */
public final class PaySheetInteractor {
    public final PaymentStateHolder paySheetAnalytics;

    public PaySheetInteractor(PaymentStateHolder paySheetAnalytics) {
        Intrinsics.checkNotNullParameter(paySheetAnalytics, "paySheetAnalytics");
        this.paySheetAnalytics = paySheetAnalytics;
    }
}
