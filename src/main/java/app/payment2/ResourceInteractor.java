package app.payment2;

/** Built by ServiceFactory2 case 8; no member of it is read in the files. */
public final class ResourceInteractor {
    public final ContextResourceProvider resourceProvider;

    public ResourceInteractor(ContextResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }
}
