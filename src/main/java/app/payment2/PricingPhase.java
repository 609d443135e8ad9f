package app.payment2;

/** One phase of a subscription's price; StartParams is the introductory phase (price and interval). */
public interface PricingPhase {
}
