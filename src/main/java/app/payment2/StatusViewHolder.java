/*
 * Looks up the loading, content and error views once from root and keeps them. Each field is null
 * if root lacks that id, so callers switching between them must allow for it.
 */
package app.payment2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * The three parts of a purchase screen, one shown at a time (PaymentStepHandler label 19):
 * progress (EmptyHandler), content (ModuleMarkerImpl) or error (ErrorStateObj).
 */
public final class StatusViewHolder {
    public final View loadingView;
    public final View contentView;
    public final View errorView;

    public StatusViewHolder(View root) {
        Intrinsics.checkNotNullParameter(root, "root");
        this.loadingView = root.findViewById(R.id.screenLoading);
        this.contentView = root.findViewById(R.id.screenContent);
        this.errorView = root.findViewById(R.id.screenError);
    }
}
