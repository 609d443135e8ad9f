/*
 * Checks a mapped NewCardPayment against the purchase id the request was made for. A match returns
 * the same payment unchanged. A mismatch logs a common payment exception through the interactor's
 * logger and throws it. For example, expecting id A and receiving id B raises "Invalid purchase id
 * for purchase with new card".
 */
package app.payment2;

import logging.LogUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class NewCardPurchaseValidator extends Lambda implements Function1 {
   public final PurchaseId purchaseId;
   public final NewCardPaymentInteractor interactor;

   public NewCardPurchaseValidator(final PurchaseId purchaseId, final NewCardPaymentInteractor interactor) {
      this.purchaseId = purchaseId;
      this.interactor = interactor;
      super(1);
   }

   @Override
   public final Object invoke(final Object value) {
      NewCardPayment payment = (NewCardPayment)value;
      // A null value fails checkNotNullParameter before the ids are compared.
      Intrinsics.checkNotNullParameter(payment, "payment");
      PurchaseId receivedPurchaseId = payment.purchaseId;
      if (receivedPurchaseId.equals(this.purchaseId)) {
         return payment;
      } else {
         RuStorePaymentException.RuStorePaymentCommonException e = new RuStorePaymentException.RuStorePaymentCommonException("Invalid purchase id for purchase with new card", null, 2, null);
         LogUtils.logError(this.interactor.logger.logUtils, e);
         throw sneakyThrow(e);
      }
   }

   // Rethrows the exception without declaring it, as the Kotlin code does.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
      throw (T) thrown;
   }
}
