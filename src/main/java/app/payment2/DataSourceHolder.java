/*
 * Holds one ConfigHolder2 as dataSource and rejects null at construction through a Kotlin
 * parameter check.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class DataSourceHolder {
   public final ConfigHolder2 dataSource;

   public DataSourceHolder(final ConfigHolder2 configHolder) {
      Intrinsics.checkNotNullParameter(configHolder, "dataSource");
      super();
      dataSource = configHolder;
   }
}
