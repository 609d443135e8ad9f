package app.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import t2.q;

/**
 * toList walks the sequence's iterator once, so a sequence that can only be iterated once still
 * works.
 */
public abstract class Iterables extends ListBase {
    public static List toList(ElementSequence sequence) {
        Iterator it = sequence.iterator();
        // Only the two-or-more case builds a new ArrayList; the zero and one element results come
        // from elsewhere, so callers must not assume a fresh ArrayList.
        if (!it.hasNext()) {
            return q.f;
        }
        // The first element is read before the size is known, and is added first so the order is
        // kept.
        Object next = it.next();
        if (!it.hasNext()) {
            return android.support.v4.media.session.a_2.T(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
