/*
 * Wraps one SuccessUrlDataSource as dataSource. The constructor rejects null through a Kotlin
 * parameter check.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessUrlRepository {
   public final SuccessUrlDataSource dataSource;

   public SuccessUrlRepository(final SuccessUrlDataSource dataSource) {
      Intrinsics.checkNotNullParameter(dataSource, "dataSource");
      super();
      this.dataSource = dataSource;
   }
}
