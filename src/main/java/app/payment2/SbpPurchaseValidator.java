/*
 * Checks an SbpBinding payment against the expected purchase id. A match returns the same object.
 * A mismatch logs "Invalid purchase id for purchase with sbp binding" through the payment holder's
 * logger and throws that common payment exception.
 */
package app.payment2;

import logging.LogUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class SbpPurchaseValidator extends Lambda implements Function1 {
   public final PurchaseId purchaseId;
   public final PaymentHolder paymentHolder;

   public SbpPurchaseValidator(final PurchaseId purchaseId, final PaymentHolder paymentHolder) {
      this.purchaseId = purchaseId;
      this.paymentHolder = paymentHolder;
      super(1);
   }

   @Override
   public final Object invoke(final Object value) {
      SbpBinding payment = (SbpBinding)value;
      // A null value fails checkNotNullParameter before any comparison. For example, with expected
      // id A, a received id A returns the input, while a received id B is logged and then thrown.
      Intrinsics.checkNotNullParameter(payment, "payment");
      PurchaseId receivedPurchaseId = payment.purchaseId;
      if (receivedPurchaseId.equals(this.purchaseId)) {
         return payment;
      } else {
         RuStorePaymentException.RuStorePaymentCommonException e = new RuStorePaymentException.RuStorePaymentCommonException("Invalid purchase id for purchase with sbp binding", null, 2, null);
         LogUtils.logError(this.paymentHolder.logger.logUtils, e);
         throw sneakyThrow(e);
      }
   }

   // Rethrows the exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
      throw (T) thrown;
   }
}
