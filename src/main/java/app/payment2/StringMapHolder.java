/*
 * Keeps the given map reference as it is, with no null check and no copy made here.
 */
package app.payment2;

import java.util.Map;

public final class StringMapHolder {
    public final Map values;

    public StringMapHolder(Map values) {
        this.values = values;
    }
}
