/*
 * Lets one function object stand in for several bound methods, so each list or stream callback can
 * be passed as a plain Function1. invoke uses caseIndex to pick a branch. The branch casts the
 * input, rejects null and calls the matching method on the bound receiver. Only the createRequest
 * branch passes a value back; the other branches return Unit.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * The pay sheet's bound method references, picked by caseIndex: 6 and 29 call createRequest on
 * the use case, 26 proceedSuccessProductPurchase and 28 handleProductPurchaseError on the
 * PurchaseCreationViewModel, 30 selectPaymentMethod (a method row's click).
 */
public final class MethodReference extends FunctionReferenceImpl implements Function1 {
    /**
     * Fixed at construction and read on every invoke. The receiver passed with it must have the
     * type that branch casts to, or the cast throws ClassCastException when the reference is first
     * called.
     */
    public final int caseIndex;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps the receiver that
     * invoke later calls.
     */
    public MethodReference(int arity, Object receiver, Class ownerType, String name, String descriptor, int flags, int extraFlags, int caseIndex) {
        super(arity, receiver, ownerType, name, descriptor, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object input) {
        // Example: a reference built with caseIndex 28 over a PurchaseCreationViewModel and
        // invoked with an IOException calls handleProductPurchaseError with it and returns Unit.
        switch (this.caseIndex) {
            case 6:
            case 29: {
                RequestType type = (RequestType) input;
                // A null input throws here with the name p0, before the receiver is touched.
                Intrinsics.checkNotNullParameter(type, "p0");
                // Returns whatever createRequest returns, so callers of cases 6 and 29 get a real
                // result.
                return ((PurchaseUseCase) this.receiver).createRequest(type);
            }
            case 26: {
                ContentStateProductData data = (ContentStateProductData) input;
                Intrinsics.checkNotNullParameter(data, "p0");
                ((PurchaseCreationViewModel) this.receiver).proceedSuccessProductPurchase(data);
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                Throwable error = (Throwable) input;
                Intrinsics.checkNotNullParameter(error, "p0");
                ((PurchaseCreationViewModel) this.receiver).handleProductPurchaseError(error);
                return kotlin.Unit.INSTANCE;
            }
            case 30: {
                PaymentAction method = (PaymentAction) input;
                Intrinsics.checkNotNullParameter(method, "p0");
                ((PurchaseCreationViewModel) this.receiver).selectPaymentMethod(method);
                return kotlin.Unit.INSTANCE;
            }
            default:
                // Unknown indexes fail when the reference is called, not when it is built.
                throw new UnsupportedOperationException("MethodReference case " + this.caseIndex);
        }
    }
}
