/*
 * Holds the current SDK theme atomically, starting at SdkTheme.LIGHT.
 */
package app.payment2;

import java.util.concurrent.atomic.AtomicReference;

import ru.rustore.sdk.pay.model.SdkTheme;

public final class ThemeHolder {
    public final AtomicReference theme = new AtomicReference(SdkTheme.LIGHT);
}
