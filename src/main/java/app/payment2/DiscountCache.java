/*
 * A single shared slot for the latest discount; volatile makes each write visible to other
 * threads.
 */
package app.payment2;

/** The last discount the backend answered (value), null before the first. */
public final class DiscountCache {
    public volatile Object value;

    public final void save(Object value) {
        this.value = value;
    }

    public final void clear() {
        this.value = null;
    }
}
