/*
 * Pairs an HTTP client with the bank app repository; both are final fields set once by the
 * constructor and never replaced.
 */
package network;

import app.payment2.BankAppRepository;
import app.payment2.HttpClient;

/** Built by DependencyFactory2 case 11; none of its members is read. */
public final class RequestInterceptor {
    public final HttpClient httpClient;
    public final BankAppRepository bankAppRepository;

    public RequestInterceptor(HttpClient httpClient, BankAppRepository bankAppRepository) {
        this.httpClient = httpClient;
        this.bankAppRepository = bankAppRepository;
    }
}
