/*
 * Keeps a network dependency and a repository together as two final fields. Only the network
 * dependency is null-checked, so the repository argument is stored even when null.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class DataSourceHolder2 {
    public final NetworkDependencies dataSource;
    public final BankAppRepository storage;

    public DataSourceHolder2(NetworkDependencies networkDependencies, BankAppRepository appRepository) {
        Intrinsics.checkNotNullParameter(networkDependencies, "dataSource");
        this.dataSource = networkDependencies;
        this.storage = appRepository;
    }
}
