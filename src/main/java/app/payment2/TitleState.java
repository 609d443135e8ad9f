/*
 * An immutable title value with value equality; text may be null.
 */
package app.payment2;

/** A screen's title and whether white-label mode hides the branding. */
public final class TitleState {
    public final String text;
    public final boolean whiteLabelEnabled;

    public TitleState(String text, boolean whiteLabelEnabled) {
        this.text = text;
        this.whiteLabelEnabled = whiteLabelEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        // Intrinsics.areEqual compares text null-safely, so two null titles with the same flag are
        // equal.
        return this == other || (other instanceof TitleState && kotlin.jvm.internal.Intrinsics.areEqual(this.text, ((TitleState) other).text) && this.whiteLabelEnabled == ((TitleState) other).whiteLabelEnabled);
    }

    @Override
    public final int hashCode() {
        // A null text hashes as 0, matching the null-safe equals.
        return (this.text == null ? 0 : this.text.hashCode()) * 31 + Boolean.hashCode(this.whiteLabelEnabled);
    }

    @Override
    public final String toString() {
        return "TitleState(text=" + this.text + ", whiteLabelEnabled=" + this.whiteLabelEnabled + ")";
    }
}
