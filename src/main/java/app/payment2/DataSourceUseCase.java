package app.payment2;

/** Built by DependencyFactory2 case 0; no member of it is read in the files. */
public final class DataSourceUseCase {
    public final DataSourceHolder2 dataSourceHolder2;

    public DataSourceUseCase(DataSourceHolder2 dataSourceHolder2) {
        this.dataSourceHolder2 = dataSourceHolder2;
    }
}
