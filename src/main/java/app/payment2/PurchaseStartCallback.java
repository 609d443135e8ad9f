/*
 * Routes the results of PurchaseStarter's create request and of the pay-sheet result stream back
 * into that starter, with one instance per step chosen by kind. Kind 0 is the map step of the
 * create request in PurchaseStarter.begin, so it runs before delivery moves to the main thread.
 * Kinds 1 and 3 are the error and success sides of that request's subscriber. Kind 2 listens to
 * the pay result stream. Every kind other than 0 ends in a call on the starter and returns Unit.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The purchase start's steps, picked by kind: 0 reads the created purchase from the answer, 1 the
 * purchase could not be created, 2 a pay sheet ended with a PayResult, any other kind the purchase
 * was created.
 */
public final class PurchaseStartCallback extends Lambda implements Function1 {
    public final PurchaseStarter starter;
    public final int kind;

    public PurchaseStartCallback(PurchaseStarter starter, int kind) {
        super(1);
        this.starter = starter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // The kind is fixed at construction, so each instance only ever takes one type of value,
        // and a value of another type fails at the cast.
        switch (this.kind) {
            case 0: {
                Response response = (Response) value;
                Intrinsics.checkNotNullParameter(response, "response");
                // Also kept as the product purchase (PurchaseLoader's steps 1 and 2), which the
                // saved card, ERIP and SBP binding screens and the phone form read.
                PurchaseLoader loader = (PurchaseLoader) this.starter.appModule.otherHandlerProvider.getValue();
                // The step-1 handler's return value is the step-2 handler's input, so the two
                // cannot be swapped or run on their own.
                new PurchaseHandler(loader, 2).invoke(new PurchaseHandler(loader, 1).invoke(ResponseParser.parse(response.body)));
                // The body is parsed again into the StartedPurchase that becomes the mapped value,
                // which kind 3 later passes to onCreated.
                return StartedPurchase.parse(response.body);
            }
            case 1: {
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "error");
                // A failed create request settles the task through end, which ignores every call
                // after the first.
                this.starter.end(error);
                return Unit.INSTANCE;
            }
            case 2: {
                PayResult result = (PayResult) value;
                Intrinsics.checkNotNullParameter(result, "result");
                // A pay result from the sheet settles the task the same way; after a start has
                // replaced this starter, the call is ignored.
                this.starter.end(result);
                return Unit.INSTANCE;
            }
            default: {
                StartedPurchase purchase = (StartedPurchase) value;
                Intrinsics.checkNotNullParameter(purchase, "purchase");
                // onCreated does nothing once the starter is settled, so an answer arriving after
                // a cancel opens no sheet.
                this.starter.onCreated(purchase);
                return Unit.INSTANCE;
            }
        }
    }
}
