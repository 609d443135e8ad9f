/*
 * Successful payment result carrying a required WebPaymentConfig session. Equality, hash and text
 * all come from that session alone.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends PaymentResult {
   public final WebPaymentConfig session;

   public SuccessResult(final WebPaymentConfig session) {
      Intrinsics.checkNotNullParameter(session, "session");
      super();
      this.session = session;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SuccessResult)) {
         return false;
      } else {
         SuccessResult result = (SuccessResult)other;
         return Intrinsics.areEqual(this.session, result.session);
      }
   }

   /**
    * Because the constructor rejects a null session, hashCode can call session.hashCode directly.
    * Two results with equal sessions are equal and hash alike.
    */
   @Override
   public final int hashCode() {
      return this.session.hashCode();
   }

   @Override
   public final String toString() {
      return "Success(session=" + this.session + ")";
   }
}
