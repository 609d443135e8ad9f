/*
 * An immutable, serializable pair of two nullable values, compared field by field.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof Pair)) {
            return false;
        }
        Pair other = (Pair)obj;
        return Intrinsics.areEqual(this.first, other.first) && Intrinsics.areEqual(this.second, other.second);
    }

    public int hashCode() {
        Object first = this.first;
        int hashCode = first != null ? first.hashCode() : 0;
        Object second = this.second;
        // Null fields hash as 0 and the first hash is multiplied by 31: hashes 2 and 3 give 2*31+3
        // = 65, and (null, x) hashes the same as x.
        return (hashCode * 0x1F) + (second != null ? second.hashCode() : 0);
    }

    public String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
