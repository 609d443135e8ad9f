/*
 * Passes straight through to BackUrlRepository.getBackUrl. Each call asks the repository again and
 * nothing is cached, so a changed manifest setting shows up.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.Url;

/** The URL an SBP payment returns to from the bank app (BackUrlRepository's). */
public final class BackUrlProvider {
    public final BackUrlRepository backUrlRepository;

    public BackUrlProvider(BackUrlRepository backUrlRepository) {
        Intrinsics.checkNotNullParameter(backUrlRepository, "backUrlRepository");
        this.backUrlRepository = backUrlRepository;
    }

    public final Url provide() {
        return this.backUrlRepository.getBackUrl();
    }
}
