/*
 * Wraps one PurchaseEventDataSource; the payment interactors emit purchase events through its
 * subject.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseEventRepository {
   public final PurchaseEventDataSource dataSource;

   public PurchaseEventRepository(final PurchaseEventDataSource dataSource) {
      Intrinsics.checkNotNullParameter(dataSource, "dataSource");
      super();
      this.dataSource = dataSource;
   }
}
