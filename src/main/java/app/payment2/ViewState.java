package app.payment2;

/** What the payment methods sheet shows: LoadingState, PaymentMethodsContent or ErrorState. */
public interface ViewState {
}
