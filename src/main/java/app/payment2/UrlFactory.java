/*
 * Creates the view model for a web page from the stored url, choosing the class by kind.
 */
package app.payment2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.Url;

/**
 * The web pages' view model factory, picked by kind: 0 the sign-in page's (AuthPageViewModel), 1
 * the security check's (SecurityCheckViewModel, from SecurityCheckUrlProvider), each for url.
 */
public final class UrlFactory implements ViewModelProvider.Factory {
    public final Url url;
    public final int kind;

    public UrlFactory(Url url, int kind) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Only kind 0 gives AuthPageViewModel; every other value, not just 1, gives
        // SecurityCheckViewModel.
        ViewModel viewModel = this.kind == 0 ? new AuthPageViewModel(this.url) : new SecurityCheckViewModel(this.url);
        // cast throws ClassCastException when the requested class does not match the one built.
        return modelClass.cast(viewModel);
    }
}
