/*
 * Plain value holding a purchase id, a product type and a value as strings, with equality over all
 * three fields and a matching hashCode and toString.
 */
package app.payment2;

import app.text.ValueStringFormatter;
import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseStatusDto {
   public final String purchaseId;
   public final String productType;
   public final String value;

   /**
    * No argument is checked, so any field may be null. equals handles null fields through
    * Intrinsics.areEqual.
    */
   public PurchaseStatusDto(final String purchaseId, final String productType, final String value) {
      super();
      this.purchaseId = purchaseId;
      this.productType = productType;
      this.value = value;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PurchaseStatusDto)) {
         return false;
      } else {
         PurchaseStatusDto dto = (PurchaseStatusDto)other;
         if (!Intrinsics.areEqual(this.purchaseId, dto.purchaseId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.productType, dto.productType)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.value, dto.value);
         }
      }
   }

   @Override
   public final int hashCode() {
      // purchaseId's hash times 31 is passed with productType and 31 to
      // common.StringUtils.addHash, and value's hash is added to that result.
      return this.value.hashCode() + common.StringUtils.addHash(this.productType, this.purchaseId.hashCode() * 31, 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PurchaseStatusDto(purchaseId=");
      builder.append(this.purchaseId).append(", productType=").append(this.productType);
      return ValueStringFormatter.format(builder.append(", value="), this.value, ')');
   }
}
