/*
 * Carries four collaborators, set once in the constructor and exposed as final fields: the
 * purchase use case, the context provider, the network settings and the user-agent provider. The
 * class has no behavior of its own.
 */
package app.payment2.sf;

import app.payment2.ContextProvider;
import app.payment2.NetworkSettings;
import app.payment2.PurchaseUseCase;
import app.payment2.UserAgentProvider;

/** Built by ServiceFactory case 5 only; a different class from the app.payment2 one of the same name. None of its members is read. */
public final class NetworkClient {
    public final PurchaseUseCase purchaseUseCase;
    public final ContextProvider contextProvider;
    public final NetworkSettings networkSettings;
    public final UserAgentProvider userAgentProvider;

    /**
     * Nothing is null-checked: each argument is stored as given.
     */
    public NetworkClient(PurchaseUseCase purchaseUseCase, ContextProvider contextProvider, NetworkSettings networkSettings, UserAgentProvider userAgentProvider) {
        this.purchaseUseCase = purchaseUseCase;
        this.contextProvider = contextProvider;
        this.networkSettings = networkSettings;
        this.userAgentProvider = userAgentProvider;
    }
}
