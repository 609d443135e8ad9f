/*
 * Builds the parameters of one analytics event and sends it through the metrics reporter under the
 * name PaySheetPaymentPage.open. The base parameters go in first, so keys put later override
 * theirs.
 */
package app.payment2;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;

/**
 * Sends the analytics event of a created web payment (ServiceProvider case 3): the common
 * parameters, the product type code (0 leaves it out), the invoice, the purchase and its type.
 */
public final class PurchaseEventLogger {
    public final GeneralAnalyticsParametersFactory parametersFactory;
    public final PaymentMetricsReporter metricsReporter;

    public PurchaseEventLogger(GeneralAnalyticsParametersFactory parametersFactory, PaymentMetricsReporter metricsReporter) {
        Intrinsics.checkNotNullParameter(parametersFactory, "parametersFactory");
        Intrinsics.checkNotNullParameter(metricsReporter, "metricsReporter");
        this.parametersFactory = parametersFactory;
        this.metricsReporter = metricsReporter;
    }

    public final void logPurchase(PurchaseType purchaseType, int productTypeCode, InvoiceId invoiceId, PurchaseId purchaseId) {
        Intrinsics.checkNotNullParameter(purchaseType, "purchaseType");
        MapBuilder params = new MapBuilder();
        params.putAll(this.parametersFactory.baseParams());
        // A nonzero code goes with the invoice to JsonHelper.putPaymentParams, as a label from
        // StringUtils.toLabel. With code 0, only a non-null invoice is added, as invoiceId; for
        // example, code 0 and no invoice add nothing here.
        if (productTypeCode != 0) {
            JsonHelper.putPaymentParams(params, app.text.StringUtils.toLabel(productTypeCode), invoiceId);
        } else if (invoiceId != null) {
            params.put("invoiceId", invoiceId.getValue());
        }
        // A null purchase id leaves the key out, while purchaseType is always added, as the enum
        // name.
        if (purchaseId != null) {
            params.put("purchaseId", purchaseId.getValue());
        }
        params.put("purchaseType", purchaseType.name());
        this.metricsReporter.sendEvent("PaySheetPaymentPage.open", params.build());
    }
}
