/*
 * Holds one non-null CardPaymentDataSource, the link between the interactor and the api in the
 * card payment chain.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The card payment's repository over its remote source. */
public final class CardPaymentRepository {
    public final CardPaymentDataSource dataSource;

    public CardPaymentRepository(CardPaymentDataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
