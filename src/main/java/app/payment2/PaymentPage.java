package app.payment2;

/**
 * A page in the pay sheet that ends a payment (PaymentLinkFragment, PaymentUrlFragment): what the
 * page's redirects and JavaScript calls lead to, always on the main thread (PaymentPageAction).
 */
public interface PaymentPage {
    /** The page redirected to the payment's success (true) or fail (false) address. */
    void onRedirect(boolean success);

    /** The page says the payment went through. */
    void onPaid();

    /** The page was closed without paying. */
    void onClosed();

    /** The page reports an error (its raw text). */
    void onPageError(String errorResponse);
}
