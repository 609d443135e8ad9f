/*
 * Keeps the UnusedPlaceholder it is given; the constructor accepts null, since nothing checks it.
 */
package app.payment2;

/** Built by ServiceProvider case 26; none of its members is read. */
public final class PlaceholderHolder {
    public final UnusedPlaceholder unusedPlaceholder;

    public PlaceholderHolder(UnusedPlaceholder unusedPlaceholder) {
        this.unusedPlaceholder = unusedPlaceholder;
    }
}
