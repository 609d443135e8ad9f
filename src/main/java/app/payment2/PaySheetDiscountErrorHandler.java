/*
 * Handles a failed discount request on the pay sheet. It passes the held screen state to
 * stateUpdater, sends a bonuses error message through resultCallback, then tracks a
 * "paySheetDiscountError" analytics event and returns Unit. The event combines the general base,
 * session and user parameters with the product label, the purchase and invoice ids, and details
 * taken from the error.
 */
package app.payment2;

import kotlin.collections.builders.MapBuilder;

import app.util.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class PaySheetDiscountErrorHandler extends Lambda implements Function1 {
   public final Function1 stateUpdater;
   public final PurchaseScreenState state;
   public final PaySheetInteractor analytics;
   public final boolean isSbp;
   public final int productType;
   public final InvoiceId invoiceId;
   public final PurchaseId purchaseId;
   public final Function1 resultCallback;

   public PaySheetDiscountErrorHandler(final Function1 stateUpdater, final PurchaseScreenState state, final PaySheetInteractor analytics, final boolean isSbp, final int productType, final InvoiceId invoiceId, final PurchaseId purchaseId, final Function1 resultCallback) {
      this.stateUpdater = stateUpdater;
      this.state = state;
      this.analytics = analytics;
      this.isSbp = isSbp;
      this.productType = productType;
      this.invoiceId = invoiceId;
      this.purchaseId = purchaseId;
      this.resultCallback = resultCallback;
      super(1);
   }

   @Override
   public final Object invoke(final Object value) {
      Throwable error = (Throwable)value;
      Intrinsics.checkNotNullParameter(error, "error");
      this.stateUpdater.invoke(this.state);
      // State and callback run first, so both have already happened if building or sending the
      // event throws.
      Object resultMessages = this.isSbp ? BonusesSelectionError.INSTANCE : BonusesUnselectError.INSTANCE;
      this.resultCallback.invoke(resultMessages);
      // error_type comes from ProductTypeMapper.errorTypeOf and is added only when non-null.
      // error_code exists only for a network exception with a non-null code.
      String errorCodeType = ProductTypeMapper.errorTypeOf(error);
      RuStorePaymentException.RuStorePaymentNetworkException networkException;
      if (error instanceof RuStorePaymentException.RuStorePaymentNetworkException) {
         networkException = (RuStorePaymentException.RuStorePaymentNetworkException)error;
      } else {
         networkException = null;
      }

      String errorCode;
      if (networkException == null) {
         errorCode = null;
      } else {
         errorCode = networkException.getCode();
      }

      String message = error.getMessage();
      // A null message is sent as an empty error_message, so that key is always present.
      if (message == null) {
         message = "";
      }

      PaymentStateHolder components = this.analytics.paySheetAnalytics;
      GeneralAnalyticsParametersFactory params = components.paramsProvider;
      StringUtils.checkIntParam("analyticsProductType", this.productType);
      MapBuilder eventParams = new MapBuilder();
      // The general parameters go in first, and keys put after them replace any entry with the
      // same name.
      eventParams.putAll(params.baseParams());
      eventParams.putAll(params.sessionParams());
      eventParams.putAll(params.userParams());
      eventParams.put("rustore_payment", app.text.StringUtils.toLabel(this.productType));
      // The invoiceId and purchaseId keys are added only when their wrapped values are non-null.
      String invoiceIdValue = this.invoiceId.getValue();
      if (invoiceIdValue != null) {
         eventParams.put("invoiceId", invoiceIdValue);
      }

      String purchaseIdValue = this.purchaseId.getValue();
      if (purchaseIdValue != null) {
         eventParams.put("purchaseId", purchaseIdValue);
      }

      eventParams.put("error_message", message);
      if (errorCodeType != null) {
         eventParams.put("error_type", errorCodeType);
      }

      if (errorCode != null) {
         eventParams.put("error_code", errorCode);
      }

      eventParams.build();
      components.tracker.track("paySheetDiscountError", eventParams);
      return Unit.INSTANCE;
   }
}
