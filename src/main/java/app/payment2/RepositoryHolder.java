package app.payment2;

public final class RepositoryHolder {
    public final DataSourceHolder3 repository;

    public RepositoryHolder(DataSourceHolder3 repository) {
        F2.i_2.e(repository, "repository");
        this.repository = repository;
    }
}
