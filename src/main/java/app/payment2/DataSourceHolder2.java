package app.payment2;

public final class DataSourceHolder2 {
    public final NetworkDependencies dataSource;
    public final BankAppRepository storage;

    /**
     * storage is assigned without the check applied to dataSource.
     */
    public DataSourceHolder2(NetworkDependencies networkDependencies, BankAppRepository appRepository) {
        F2.i_2.e(networkDependencies, "dataSource");
        this.dataSource = networkDependencies;
        this.storage = appRepository;
    }
}
