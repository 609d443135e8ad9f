/*
 * RecyclerView row holder whose view is built by JsonHelper.inflate inside the given parent from a
 * fixed layout resource. It keeps a required click callback for its owner.
 */
package app.payment2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

public final class ClickableViewHolder extends RecyclerView.ViewHolder {
    public final Function1 onClick;

    public ClickableViewHolder(ViewGroup parent, Function1 onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        super(JsonHelper.inflate(parent, 2131493013));
        this.onClick = onClick;
    }
}
