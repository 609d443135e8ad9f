/*
 * Value object for a purchase screen's content: the product purchase, its list of payment methods,
 * the chosen method, and the product image URL and title. equals compares all five fields and
 * hashCode combines the same five, so equal instances hash alike. toString prints them in
 * constructor order.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import common.StringUtils;

public final class ContentState
  implements Callback
{
  /**
   * May be null. hashCode maps null to 0, and equals compares it with Intrinsics.areEqual, which
   * accepts nulls.
   */
  public final PaymentAction activePayMethod;
  public final String productImageUrl;
  public final ProductPurchase2 productPurchase;
  public final String productTitle;
  public final ArrayList methods;
  
  public ContentState(ProductPurchase2 productPurchase, ArrayList methods, PaymentAction activePayMethod, String productImageUrl, String productTitle)
  {
    // Three parameters are checked for null on entry. methods and activePayMethod are stored
    // without a check.
    Intrinsics.checkNotNullParameter(productPurchase, "productPurchase");
    Intrinsics.checkNotNullParameter(productImageUrl, "productImageUrl");
    Intrinsics.checkNotNullParameter(productTitle, "productTitle");
    this.productPurchase = productPurchase;
    this.methods = methods;
    this.activePayMethod = activePayMethod;
    this.productImageUrl = productImageUrl;
    this.productTitle = productTitle;
  }
  
  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if ((o instanceof ContentState)) {
        ContentState product = (ContentState)o;
        if ((Intrinsics.areEqual(productPurchase, product.productPurchase)) && (methods.equals(product.methods)) && (Intrinsics.areEqual(activePayMethod, product.activePayMethod)) && (Intrinsics.areEqual(productImageUrl, product.productImageUrl)) && (Intrinsics.areEqual(productTitle, product.productTitle))) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Each running total is multiplied by 31 before the next field is added. With activePayMethod
    // null, the total before the URL is (p * 31 + m) * 31 + 0, where p and m are the purchase and
    // method-list hashes. That total is multiplied by 31 again before StringUtils.addHash.
    int fieldHash = this.productPurchase.hashCode() * 31;
    int result = (this.methods.hashCode() + fieldHash) * 31;
    PaymentAction activePayMethod = this.activePayMethod;
    fieldHash = activePayMethod == null ? 0 : activePayMethod.hashCode();
    result = StringUtils.addHash(productImageUrl, (result + fieldHash) * 31);
    return productTitle.hashCode() + result;
  }

  @Override
  public final String toString() {
    // The title and the closing ')' are handed to ValueStringFormatter.format along with the
    // builder rather than appended here.
    return app.text.ValueStringFormatter.format(new StringBuilder("Content(productPurchase=")
            .append(productPurchase).append(", methods=")
            .append(methods).append(", activePayMethod=")
            .append(activePayMethod).append(", productImageUrl=")
            .append(productImageUrl).append(", productTitle="), productTitle, ')');
  }
}
