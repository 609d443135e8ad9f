/*
 * Pairs an int kind with a raw Map, both fixed at construction.
 */
package app.common;

import java.util.Map;

/** Built by ServiceProvider case 21; none of its members is read. */
public final class MapLookup {
    public final int kind;
    public final Map map;

    public MapLookup(int kind, Map map) {
        this.kind = kind;
        this.map = map;
    }
}
