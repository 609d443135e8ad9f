/*
 * Wraps a value, null included, as the single element of the list that a reply sends.
 */
package replies;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** A successful answer on a plugin channel: the value wrapped in a one-element list. */
public final class ValueReplies {
    public static List fromValue(Object value) {
        return CollectionsKt.listOf(value);
    }
}
