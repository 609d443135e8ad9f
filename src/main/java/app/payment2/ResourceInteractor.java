/*
 * Wraps a single ContextResourceProvider, which the constructor stores without a null check, so
 * resourceProvider may be null.
 */
package app.payment2;

/** Built by ServiceFactory2 case 8; none of its members is read. */
public final class ResourceInteractor {
    public final ContextResourceProvider resourceProvider;

    public ResourceInteractor(ContextResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }
}
