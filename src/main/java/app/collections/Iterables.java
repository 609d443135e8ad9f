/*
 * Copies a Kotlin Sequence into a List in one pass, choosing the list type by element count.
 */
package app.collections;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;

public abstract class Iterables extends ListBase {
    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        // With zero elements the result is the shared EmptyList and with one it is listOf's
        // single-element list. A three-element sequence becomes an ArrayList of all three, in
        // order.
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object first = it.next();
        if (!it.hasNext()) {
            return CollectionsKt.listOf(first);
        }
        ArrayList list = new ArrayList();
        list.add(first);
        while (it.hasNext()) {
            list.add(it.next());
        }
        return list;
    }
}
