/*
 * Pairs two resource lists. Both are stored as the very list objects passed in, unchecked, so they
 * may be null and still be shared with the caller.
 */
package app.payment2;

import java.util.List;

/** Built by ServiceProvider case 7; none of its members is read. */
public final class ResourceSet {
    public final List primaryResources;
    public final List secondaryResources;

    public ResourceSet(List primaryResources, List secondaryResources) {
        this.primaryResources = primaryResources;
        this.secondaryResources = secondaryResources;
    }
}
