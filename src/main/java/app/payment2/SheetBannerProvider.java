/*
 * getBanner ignores all state and always returns the shared SheetBanner.NONE instance.
 */
package app.payment2;

/** The pay sheet's banner; the backend sends none, so it is SheetBanner.NONE. */
public final class SheetBannerProvider {
    public final SheetBanner getBanner() {
        return SheetBanner.NONE;
    }
}
