/*
 * Keeps the app version lookup, the device id provider and a PurchaseErrorHandler held as
 * signatureVerifier in final fields, assigned unchecked at construction.
 */
package app.payment2;

/** Built by ServiceProvider case 16; none of its members is read. */
public final class PaymentSessionHandler {
    public final AppVersionNameRepository appVersionNameRepository;
    public final DeviceIdProvider deviceIdProvider;
    public final PurchaseErrorHandler signatureVerifier;

    public PaymentSessionHandler(AppVersionNameRepository appVersionNameRepository, DeviceIdProvider deviceIdProvider, PurchaseErrorHandler signatureVerifier) {
        this.appVersionNameRepository = appVersionNameRepository;
        this.deviceIdProvider = deviceIdProvider;
        this.signatureVerifier = signatureVerifier;
    }
}
