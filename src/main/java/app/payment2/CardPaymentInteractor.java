/*
 * Only holds its repository. Callers walk the chain from repository through dataSource and api to
 * client, and each link is set non-null at construction.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the card payment page's error path reaches the backend through: PaymentRetryAction reads
 * repository.dataSource.api.client to send the rejection of a failed card payment.
 */
public final class CardPaymentInteractor {
    public final CardPaymentRepository repository;

    public CardPaymentInteractor(CardPaymentRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
