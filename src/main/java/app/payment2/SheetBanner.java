/*
 * Immutable holder whose text may be null, as in NONE; equals and hashCode both treat two null
 * texts as equal, so any SheetBanner(null) equals NONE.
 */
package app.payment2;

/** A line of text the pay sheet shows above its pay button (for example a promotion), or none. */
public final class SheetBanner {
    public static final SheetBanner NONE = new SheetBanner(null);

    public final String text;

    public SheetBanner(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SheetBanner && kotlin.jvm.internal.Intrinsics.areEqual(((SheetBanner) obj).text, this.text);
    }

    @Override
    public final int hashCode() {
        // A null text hashes to 0, which matches the null handling of areEqual in equals.
        return this.text == null ? 0 : this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "SheetBanner(text=" + this.text + ")";
    }
}
