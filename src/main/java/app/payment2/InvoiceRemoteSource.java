/*
 * Keeps the PaymentApi, PaymentResponseParser and OrderApi passed to its constructor in final
 * fields, unchecked for null and fixed for the object's lifetime.
 */
package app.payment2;

/** Built by ServiceFactory case 17; none of its members is read. */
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
