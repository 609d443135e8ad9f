package app.common;

import java.util.Map;

/** Built by ServiceProvider case 21; no member of it is read in the files. */
public final class MapLookup {
    public final int kind;
    public final Map map;

    public MapLookup(int kind, Map map) {
        this.kind = kind;
        this.map = map;
    }
}
