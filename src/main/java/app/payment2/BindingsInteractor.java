package app.payment2;

/** Built by ServiceFactory case 14; no member of it is read in the files. */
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
