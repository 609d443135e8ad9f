package app.payment2;

/** How a subscription's price reads on the sheet (a Tariff); null for a one-off product. */
public interface PriceLabel {
}
