/*
 * Keeps only the required URL, fixed for the model's life. The fragment loads it when there is no
 * saved page state to restore.
 */
package app.payment2;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.Url;

/** The security check page's view model (UrlFactory kind 1): the address the check opens at. */
public final class SecurityCheckViewModel extends ViewModel {
    public final Url securityCheckUrl;

    public SecurityCheckViewModel(Url securityCheckUrl) {
        Intrinsics.checkNotNullParameter(securityCheckUrl, "securityCheckUrl");
        this.securityCheckUrl = securityCheckUrl;
    }
}
