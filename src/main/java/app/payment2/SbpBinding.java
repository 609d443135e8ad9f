/*
 * An immutable pair of non-null values checked at construction. It has no equals, so two bindings
 * holding the same values compare by identity.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Url;

/** A payment through a saved SBP binding: the purchase it pays and the page that completes it. */
public final class SbpBinding {
    public final PurchaseId purchaseId;
    public final Url url;

    public SbpBinding(PurchaseId purchaseId, Url url) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        Intrinsics.checkNotNullParameter(url, "url");
        this.purchaseId = purchaseId;
        this.url = url;
    }

    @Override
    public final String toString() {
        return "SbpBinding(purchaseId=" + this.purchaseId + ", url=" + this.url + ")";
    }
}
