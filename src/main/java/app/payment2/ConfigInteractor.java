/*
 * Keeps a config holder reference, set once in the constructor and never changed.
 */
package app.payment2;

/** Built by DependencyFactory case 3, app.di.ServiceFactory case 19; none of its members is read. */
public final class ConfigInteractor {
    public final ConfigHolder configHolder;

    public ConfigInteractor(ConfigHolder configHolder) {
        this.configHolder = configHolder;
    }
}
