package app.payment2;

/** Built by ServiceProvider case 26; no member of it is read in the files. */
public final class PlaceholderHolder {
    public final UnusedPlaceholder unusedPlaceholder;

    public PlaceholderHolder(UnusedPlaceholder unusedPlaceholder) {
        this.unusedPlaceholder = unusedPlaceholder;
    }
}
