/*
 * Bundles the HTTP client, the bindings store and the payment methods repository passed in,
 * keeping each in a final field, and has no behaviour of its own.
 */
package app.payment2;

/** Built by ServiceFactory case 14; none of its members is read. */
public final class BindingsInteractor {
    public final HttpClient httpClient;
    public final BindingsStore bindingsStore;
    public final PaymentMethodsRepository paymentRepository;

    public BindingsInteractor(HttpClient httpClient, BindingsStore bindingsStore, PaymentMethodsRepository paymentRepository) {
        this.httpClient = httpClient;
        this.bindingsStore = bindingsStore;
        this.paymentRepository = paymentRepository;
    }
}
