/*
 * Wraps the view that JsonHelper.inflate returns for the parent and a fixed resource id, keeps the
 * click callback, and builds three values lazily from ViewLookup with indexes 0, 1 and 2, so none
 * is computed until it is first read.
 */
package app.payment2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;

import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableViewHolder2 extends RecyclerView.ViewHolder {
    public final Lazy firstView;
    public final Function1 onClick;
    public final Lazy secondView;
    public final Lazy thirdView;

    public ClickableViewHolder2(ViewGroup parent, Function1 onClick) {
        super(JsonHelper.inflate(parent, 2131493010));
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = onClick;
        this.firstView = LazyKt.lazy(new ViewLookup(this, 0));
        this.secondView = LazyKt.lazy(new ViewLookup(this, 1));
        this.thirdView = LazyKt.lazy(new ViewLookup(this, 2));
    }
}
