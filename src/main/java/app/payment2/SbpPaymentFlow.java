/*
 * Holds the five collaborators that one SBP payment needs. Every one is required, so a missing one
 * fails here in the constructor rather than partway through a payment. The object only stores them
 * as public finals for the steps of the chain to read.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the SBP payment of a picked bank runs on (ReferenceHandler case 28): the open purchase's
 * payment state, the purchase event bus, the payment chain, the URL the bank app returns to and
 * the error log.
 */
public final class SbpPaymentFlow {
    public final ActivePurchaseStateRepository stateHolder;
    public final PurchaseEventRepository eventRepository;
    public final PaymentRepository loader;
    public final BackUrlProvider urlProvider;
    /**
     * SbpPaymentCallback reads this logger's logUtils to record a purchase-id mismatch.
     */
    public final PaymentLogger logger;

    public SbpPaymentFlow(ActivePurchaseStateRepository stateHolder, PurchaseEventRepository eventRepository, PaymentRepository loader, BackUrlProvider urlProvider, PaymentLogger logger) {
        Intrinsics.checkNotNullParameter(stateHolder, "stateHolder");
        Intrinsics.checkNotNullParameter(eventRepository, "eventRepository");
        Intrinsics.checkNotNullParameter(loader, "loader");
        Intrinsics.checkNotNullParameter(urlProvider, "urlProvider");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.stateHolder = stateHolder;
        this.eventRepository = eventRepository;
        this.loader = loader;
        this.urlProvider = urlProvider;
        this.logger = logger;
    }
}
