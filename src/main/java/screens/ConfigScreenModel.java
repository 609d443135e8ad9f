package screens;

import app.payment2.ScreenConfigSource;

/** Built by DependencyFactory case 1; no member of it is read in the files. */
public final class ConfigScreenModel {
    public final ScreenConfigSource screenConfigSource;

    public ConfigScreenModel(ScreenConfigSource screenConfigSource) {
        this.screenConfigSource = screenConfigSource;
    }
}
