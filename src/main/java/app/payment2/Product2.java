/*
 * Value type pairing a product purchase with an optional offer and a white-label flag, used as a
 * payment target. Equality and hashing cover all three fields.
 */
package app.payment2;

import app.text.ValueStringFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Payment target for a product purchase. purchase must be non-null; offer may be null.
 */
public final class Product2 implements PaymentTarget, PaymentMarker2 {
   public final ProductPurchase2 purchase;
   public final PurchaseOffer offer;
   public final boolean whiteLabelEnabled;

   public Product2(final ProductPurchase2 productPurchase, final PurchaseOffer purchaseOffer, final boolean whiteLabelEnabled) {
      Intrinsics.checkNotNullParameter(productPurchase, "purchase");
      super();
      this.purchase = productPurchase;
      this.offer = purchaseOffer;
      this.whiteLabelEnabled = whiteLabelEnabled;
   }

   /**
    * offer is compared with Intrinsics.areEqual, so two null offers count as equal. purchase is
    * compared the same way, after the constructor has required it to be non-null.
    */
   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Product2)) {
         return false;
      } else {
         Product2 product = (Product2)other;
         if (!Intrinsics.areEqual(this.purchase, product.purchase)) {
            return false;
         } else if (!Intrinsics.areEqual(this.offer, product.offer)) {
            return false;
         } else {
            return this.whiteLabelEnabled == product.whiteLabelEnabled;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: purchase hash 1, no offer, whiteLabelEnabled true gives (1 * 31 + 0) * 31 + 1231 =
      // 2192. A null offer hashes as 0, matching the null-safe equals.
      int purchaseHash = this.purchase.hashCode();
      PurchaseOffer offer = this.offer;
      int userHash;
      if (offer == null) {
         userHash = 0;
      } else {
         userHash = offer.hashCode();
      }

      return (purchaseHash * 31 + userHash) * 31 + Boolean.hashCode(this.whiteLabelEnabled);
   }

   /**
    * The text starts with "Product(" rather than the class name. ValueStringFormatter.format
    * receives the builder, the flag and the closing parenthesis to finish it.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Product(purchase=");
      builder.append(this.purchase).append(", offer=").append(this.offer).append(", whiteLabelEnabled=");
      return ValueStringFormatter.format(builder, this.whiteLabelEnabled, ')');
   }
}
