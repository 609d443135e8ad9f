/*
 * Wraps one FailureUrlDataSource, exposed as dataSource. The constructor rejects null through a
 * Kotlin parameter check.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class FailureUrlRepository {
   public final FailureUrlDataSource dataSource;

   public FailureUrlRepository(final FailureUrlDataSource dataSource) {
      Intrinsics.checkNotNullParameter(dataSource, "dataSource");
      super();
      this.dataSource = dataSource;
   }
}
