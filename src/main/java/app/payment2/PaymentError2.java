package app.payment2;

/** A payment error kind with no data; DefaultStrategy is its shared value. */
public interface PaymentError2 {
}
