/*
 * Adapts a Kotlin Sequence to java.lang.Iterable; each iterator() call delegates straight to
 * source.iterator().
 */
package app.collections;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IterableWrapper implements Iterable, KMappedMarker {
    public final Sequence source;

    public IterableWrapper(Sequence source) {
        this.source = source;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.source.iterator();
    }
}
