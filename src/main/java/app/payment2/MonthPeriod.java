/*
 * Value type for a subscription period counted in months. Two instances are equal exactly when
 * their counts match, and hashCode follows the same count. For example, new MonthPeriod(3) equals
 * another MonthPeriod(3) and prints as Month(count=3). Zero or negative counts are stored without
 * checks.
 */
package app.payment2;

public final class MonthPeriod implements SubscriptionPeriod {
   public final int count;

   public MonthPeriod(final int count) {
      super();
      this.count = count;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MonthPeriod)) {
         return false;
      } else {
         MonthPeriod period = (MonthPeriod)other;
         return this.count == period.count;
      }
   }

   @Override
   public final int getCount() {
      return this.count;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.count);
   }

   @Override
   public final String toString() {
      return "Month(count=" + this.count + ")";
   }
}
