/*
 * Holds the collaborators that a payment info answer is written into; all are fixed at
 * construction. Only the cached data source of the repository passed in is kept, so writes go
 * straight to that cache rather than through the repository.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps a payment info answer where the pay sheet reads it (PaymentStepHandler label 26): the
 * discount in cardRepository (the discount repository's cache), the methods in itemsHolder, the
 * chosen method in paymentState and the whole PaymentExtras in sheetHolder; clientHolder tells
 * whether a partner pay app is installed.
 */
public final class PaymentExtrasHandler {
    public final PaymentSheetHolder sheetHolder;
    public final PaymentCardStore cardRepository;
    public final ListHolder itemsHolder;
    public final PaymentState paymentState;
    public final ClientHolder clientHolder;
    public final SdkConfigSource configSource;

    public PaymentExtrasHandler(PaymentSheetHolder sheetHolder, CachedProductRepository cardRepository, ListHolder itemsHolder, PaymentState paymentState, ClientHolder clientHolder, SdkConfigSource configSource) {
        Intrinsics.checkNotNullParameter(sheetHolder, "sheetHolder");
        Intrinsics.checkNotNullParameter(cardRepository, "cardRepository");
        this.sheetHolder = sheetHolder;
        // Reading cachedDataSource needs a non-null repository, which the check above ensures;
        // itemsHolder, paymentState, clientHolder and configSource are not checked and may be
        // null.
        this.cardRepository = cardRepository.cachedDataSource;
        this.itemsHolder = itemsHolder;
        this.paymentState = paymentState;
        this.clientHolder = clientHolder;
        this.configSource = configSource;
    }
}
