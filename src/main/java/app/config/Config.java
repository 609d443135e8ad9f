/*
 * One volatile slot, so a payment type set on one thread is seen by reads on another.
 */
package app.config;

/** The payment the sheet waits for (a PaymentType such as SbpRequest or CardRequest), null when none. */
public final class Config {
    public volatile Object paymentType;
}
