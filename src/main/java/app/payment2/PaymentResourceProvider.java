/*
 * Holds a resource set and a logger in final fields, assigned unchecked at construction, so either
 * may be null.
 */
package app.payment2;

/** Built by ServiceProvider case 7; none of its members is read. */
public final class PaymentResourceProvider {
    public final ResourceSet resourceSet;
    public final PaymentLogger logger;

    public PaymentResourceProvider(ResourceSet resourceSet, PaymentLogger logger) {
        this.resourceSet = resourceSet;
        this.logger = logger;
    }
}
