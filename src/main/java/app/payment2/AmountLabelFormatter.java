package app.payment2;

/** Formats the backend's amount labels; the pay sheet drops their ",00" itself. */
public final class AmountLabelFormatter {
}
