/*
 * One function object serves four steps of a payment made in another app, chosen by kind when it
 * is built. Kinds 0 to 2 transform a value passed along the payment chain, and any other kind
 * handles the chain's error. Every step reaches the repository through handler. The casts assume
 * each kind gets its matching input: a Response for 0, a PaymentDto for 1 and 2, and a Throwable
 * otherwise.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The steps of a payment in another app (PaymentHandler), picked by kind: 0 reads the answer's
 * payment, 1 maps it to the bank pay app's payment (SBERPAY), 2 to another pay app's (method), 3
 * the payment could not be created (the sheet ends with the error).
 */
public final class ExternalPaymentStep extends Lambda implements Function1 {
    /**
     * Owner of the repository every step uses, and of fail, which the error step calls.
     */
    public final PaymentHandler handler;
    /**
     * Only kind 2 reads it; the other kinds ignore it.
     */
    public final String method;
    /**
     * Any value other than 0, 1 or 2, negative ones included, falls to the error step.
     */
    public final int kind;

    public ExternalPaymentStep(PaymentHandler handler, String method, int kind) {
        super(1);
        this.handler = handler;
        this.method = method;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        PaymentRepository repository = this.handler.paymentRepository;
        switch (this.kind) {
            case 0:
                return PaymentNetworkDataSource.getPaymentDto(repository.networkDataSource, (Response) value);
            case 1:
                return repository.mapper.mapToPaymentWithSberPay((PaymentDto) value);
            case 2:
                return repository.mapper.mapToPaymentWithEmergingPay((PaymentDto) value, this.method);
            // Returning Unit ends the error path with no value for a next step to use.
            default: {
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "error");
                this.handler.fail(error);
                return Unit.INSTANCE;
            }
        }
    }
}
