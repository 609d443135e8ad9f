package app.payment2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * ReferenceHandler's sibling: one-argument calls to a bound method reference, picked by
 * caseIndex. Cases 0, 1, 3, 16 and 20 are PurchaseUseCase.createRequest; the payment cases (2, 4,
 * 8, 9, 11, 14, 22, 23, 25: getPaymentDto and the mapToPaymentWith* mappers) belong to the
 * payment flows and are not written yet.
 */
public final class PaymentMethodDispatcher extends FunctionReferenceImpl implements Function1 {
    public final int caseIndex;

    public PaymentMethodDispatcher(int arity, Object receiver, Class ownerType, String name, String descriptor, int flags, int extraFlags, int caseIndex) {
        super(arity, receiver, ownerType, name, descriptor, flags);
        this.caseIndex = caseIndex;
    }

    /** The short form: the case picks the bound method; the receiver is the only argument. */
    public PaymentMethodDispatcher(int caseIndex, Object receiver) {
        super(1, receiver, receiver.getClass(), "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.caseIndex) {
            case 0:
            case 1:
            case 3:
            case 16:
            case 20: {
                RequestType requestType = (RequestType) input;
                Intrinsics.checkNotNullParameter(requestType, "p0");
                return ((PurchaseUseCase) this.receiver).createRequest(requestType);
            }
            default:
                throw new UnsupportedOperationException("PaymentMethodDispatcher case " + this.caseIndex);
        }
    }
}
