/*
 * Reads the holder's theme reference again on every call, so the next getTheme sees any change
 * made to it.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.model.SdkTheme;

/** The theme the pay sheet is shown with. */
public final class SdkThemeRepository {
    public final ThemeHolder themeHolder;

    public SdkThemeRepository(ThemeHolder themeHolder) {
        Intrinsics.checkNotNullParameter(themeHolder, "themeHolder");
        this.themeHolder = themeHolder;
    }

    public final SdkTheme getTheme() {
        return (SdkTheme) this.themeHolder.theme.get();
    }
}
