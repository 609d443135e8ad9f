/*
 * Turns a consent flag into a request sent through the shared purchase use case.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import single.Operation;

/**
 * The backend's agreements: setPspBinding sends the user's consent to the payment service
 * provider keeping their cards (PspBindingRequest: POST agreement PSP_BINDING {"value": bool}).
 */
public final class AgreementApi {
    public final PurchaseUseCase purchaseUseCase;

    public AgreementApi(PurchaseUseCase purchaseUseCase) {
        Intrinsics.checkNotNullParameter(purchaseUseCase, "purchaseUseCase");
        this.purchaseUseCase = purchaseUseCase;
    }

    public final Operation setPspBinding(boolean enabled) {
        // The PspBindingRequest is invoked at once and its result cast to RequestType; the use
        // case's Operation is returned for the caller to subscribe to.
        return this.purchaseUseCase.createRequest((RequestType) new PspBindingRequest(this, enabled).invoke());
    }
}
