package app.collections;

import java.util.Iterator;

/**
 * Each iterator() call creates a new iterator object over the same source.
 */
public final class IterableWrapper implements Iterable, G2.a_2 {
    public final C2.g source;

    public IterableWrapper(C2.g source) {
        this.source = source;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new M2.b_2(this.source);
    }
}
