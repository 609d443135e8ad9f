package app.payment2;

public final class DataSourceMapper {

    public final SubscriptionsMapper dataSource;

    public final DtoMapper mapper;

    /**
     * Both collaborators are given once and kept in final fields.
     */
    public DataSourceMapper(SubscriptionsMapper dataSource, DtoMapper mapper) {
        F2.i_2.e(dataSource, "dataSource");
        F2.i_2.e(mapper, "mapper");
        this.dataSource = dataSource;
        this.mapper = mapper;
    }
}
