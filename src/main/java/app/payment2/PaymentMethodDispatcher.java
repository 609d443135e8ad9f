/*
 * A one-argument function object bound to a receiver. invoke picks the target by caseIndex, casts
 * the input to that target's parameter type, null-checks it and calls the target on the receiver,
 * returning the result or Unit for void targets. Case 40 forwards a coupon switch change to
 * CouponClickReceiver. Any other index fails only when invoked, not when constructed.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * ReferenceHandler's sibling: one-argument calls to a bound method reference, picked by
 * caseIndex. Cases 0, 1, 3, 16, 20 and 23 (the card payment's rejection, in the two-argument
 * form) are PurchaseUseCase.createRequest; 9, 11 and 14 map a PaymentDto to the mobile phone, new
 * card and saved card payments; 12 is a payment page's error (PaymentPage.onPageError). 2 and 8 are
 * PaymentNetworkDataSource.getPaymentDto; 4, 22 and 25 map the ERIP, SBP and SBP binding
 * payments.
 */
public final class PaymentMethodDispatcher extends FunctionReferenceImpl implements Function1 {
    /**
     * Fixed at construction. It alone decides which target invoke calls, whatever name and
     * descriptor were given.
     */
    public final int caseIndex;

    /**
     * The full form passes the reference's arity, receiver, owner, name, descriptor and flags on
     * to FunctionReferenceImpl. extraFlags is not kept.
     */
    public PaymentMethodDispatcher(int arity, Object receiver, Class ownerType, String name, String descriptor, int flags, int extraFlags, int caseIndex) {
        super(arity, receiver, ownerType, name, descriptor, flags);
        this.caseIndex = caseIndex;
    }

    /** The short form: the case picks the bound method; the receiver is the only argument. */
    public PaymentMethodDispatcher(int caseIndex, Object receiver) {
        // receiver.getClass() is evaluated here, so a null receiver throws NullPointerException at
        // construction.
        super(1, receiver, receiver.getClass(), "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object input) {
        // An input of the wrong type throws ClassCastException in the cast before the null check.
        // The null check then reports a null input as p0.
        switch (this.caseIndex) {
            case 0:
            case 1:
            case 3:
            case 16:
            case 20:
            case 23: {
                // The six request cases share one body, so they differ only in the receiver they
                // are bound to.
                RequestType requestType = (RequestType) input;
                Intrinsics.checkNotNullParameter(requestType, "p0");
                return ((PurchaseUseCase) this.receiver).createRequest(requestType);
            }
            case 9: {
                PaymentDto dto = (PaymentDto) input;
                Intrinsics.checkNotNullParameter(dto, "p0");
                return ((PaymentMapper) this.receiver).mapToPaymentWithPhone(dto);
            }
            case 11: {
                PaymentDto dto = (PaymentDto) input;
                Intrinsics.checkNotNullParameter(dto, "p0");
                return ((PaymentMapper) this.receiver).mapToPaymentWithNewCard(dto);
            }
            case 14: {
                PaymentDto dto = (PaymentDto) input;
                Intrinsics.checkNotNullParameter(dto, "p0");
                return ((PaymentMapper) this.receiver).mapToPaymentWithSavedCard(dto);
            }
            case 12: {
                // A payment page's error (PaymentJsBridge.handleError): PaymentPage.onPageError.
                String errorResponse = (String) input;
                Intrinsics.checkNotNullParameter(errorResponse, "p0");
                ((PaymentPage) this.receiver).onPageError(errorResponse);
                // The void target's result is given as Unit, as Function1 needs an object back.
                return kotlin.Unit.INSTANCE;
            }
            // The SBP, SBP binding and ERIP chains: read the payment, then map it.
            case 2:
            case 8: {
                Response response = (Response) input;
                Intrinsics.checkNotNullParameter(response, "p0");
                // getPaymentDto is static and takes the bound data source as its first argument,
                // followed by the response.
                return PaymentNetworkDataSource.getPaymentDto((PaymentNetworkDataSource) this.receiver, response);
            }
            case 4: {
                PaymentDto dto = (PaymentDto) input;
                Intrinsics.checkNotNullParameter(dto, "p0");
                return ((PaymentMapper) this.receiver).mapToPaymentWithErip(dto);
            }
            case 22: {
                PaymentDto dto = (PaymentDto) input;
                Intrinsics.checkNotNullParameter(dto, "p0");
                return ((PaymentMapper) this.receiver).mapToPaymentWithSbp(dto);
            }
            case 25: {
                PaymentDto dto = (PaymentDto) input;
                Intrinsics.checkNotNullParameter(dto, "p0");
                return ((PaymentMapper) this.receiver).mapToPaymentWithSbpBinding(dto);
            }
            case 40: {
                // The product and subscription pay sheet's coupon list: a coupon's switch changed.
                Intrinsics.checkNotNullParameter(input, "p0");
                ((CouponClickReceiver) this.receiver).onCouponClick(input);
                return kotlin.Unit.INSTANCE;
            }
            default:
                // For example, an instance built with case 5 constructs normally but throws here
                // on its first call.
                throw new UnsupportedOperationException("PaymentMethodDispatcher case " + this.caseIndex);
        }
    }
}
