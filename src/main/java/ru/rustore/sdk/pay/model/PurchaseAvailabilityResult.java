/*
 * A closed result type: the private constructor lets only the two nested subclasses extend it, so
 * callers can branch on Available versus Unavailable and nothing else.
 */
package ru.rustore.sdk.pay.model;

/** Whether purchases can be made now: Available, or Unavailable with the cause. */
public abstract class PurchaseAvailabilityResult {
    private PurchaseAvailabilityResult() {
    }

    public static final class Available extends PurchaseAvailabilityResult {
        /**
         * Available carries no data, so one shared instance serves; it has no equals override, so
         * test it by identity or instanceof.
         */
        public static final Available INSTANCE = new Available();

        private Available() {
        }

        @Override
        public String toString() {
            return "Available";
        }
    }

    public static final class Unavailable extends PurchaseAvailabilityResult {
        private final Throwable cause;

        public Unavailable(Throwable cause) {
            this.cause = cause;
        }

        public final Throwable getCause() {
            return this.cause;
        }

        @Override
        public String toString() {
            return "Unavailable(cause=" + this.cause + ")";
        }
    }
}
