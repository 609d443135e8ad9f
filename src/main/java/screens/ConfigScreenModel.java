/*
 * Holds one ScreenConfigSource, given at construction, in a public final field.
 */
package screens;

import app.payment2.ScreenConfigSource;

/** Built by DependencyFactory case 1; none of its members is read. */
public final class ConfigScreenModel {
    public final ScreenConfigSource screenConfigSource;

    public ConfigScreenModel(ScreenConfigSource screenConfigSource) {
        this.screenConfigSource = screenConfigSource;
    }
}
