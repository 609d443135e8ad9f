/*
 * Fetches the bank app list as a deferred Operation. A GET request is built by the remote data
 * source's HTTP client, and then two map steps parse the response and convert the result.
 */
package app.payment2;

import app.operators.SingleOperators;
import app.payment.PaymentStepHandler;
import kotlin.collections.MapsKt;
import single.Operation;

/**
 * The SBP bank picker's bank apps (built by DependencyFactory2 case 0): dataSourceHolder2 is the
 * bank app repository.
 */
public final class DataSourceUseCase {
    public final DataSourceHolder2 dataSourceHolder2;

    public DataSourceUseCase(DataSourceHolder2 dataSourceHolder2) {
        this.dataSourceHolder2 = dataSourceHolder2;
    }

    /**
     * GET api/v1/bank-apps with the session, read as BankAppDto items (PaymentStepHandler label 17)
     * and mapped to BankApp (its default label).
     */
    public final Operation getBankApps() {
        DataSourceHolder2 repository = this.dataSourceHolder2;
        NetworkDependencies remote = repository.dataSource;
        // The request carries no query parameters, only the fixed path.
        Operation response = remote.httpClient.requestFactory.createRequest(new GetRequest("api/v1/bank-apps", MapsKt.emptyMap()));
        // The inner map uses the remote source and the outer one the repository. The order matters
        // because the second step converts what the first produced.
        return SingleOperators.map(SingleOperators.map(response, new PaymentStepHandler(17, remote)), new PaymentStepHandler(29, repository));
    }
}
