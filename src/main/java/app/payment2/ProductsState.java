package app.payment2;

/**
 * A state of the result screen's product part (PaymentStepHandler label 15): ProductLoadedState,
 * ProductLoadedEvent, ShowErrorEvent, ChangeCardEvent, ChangeEvent or ChangeMethodEvent.
 */
public interface ProductsState {
}
