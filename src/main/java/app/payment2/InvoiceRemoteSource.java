package app.payment2;

/** Built by ServiceFactory case 17; no member of it is read in the files. */
public final class InvoiceRemoteSource {
    public final PaymentApi paymentApi;
    public final PaymentResponseParser paymentResponseParser;
    public final OrderApi orderApi;

    public InvoiceRemoteSource(PaymentApi paymentApi, PaymentResponseParser paymentResponseParser, OrderApi orderApi) {
        this.paymentApi = paymentApi;
        this.paymentResponseParser = paymentResponseParser;
        this.orderApi = orderApi;
    }
}
