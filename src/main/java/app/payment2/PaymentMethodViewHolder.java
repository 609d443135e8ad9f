/*
 * Row holder for a payment method list. It inflates its layout into the given parent through
 * JsonHelper.inflate, keeps the root layout and icon views, and stores the onClick handler, which
 * must not be null.
 */
package app.payment2;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
   public final ReferenceHandler onClick;
   public final LinearLayout rootLayout;
   public final ImageView iconView;

   public PaymentMethodViewHolder(final ViewGroup parent, final ReferenceHandler onClick) {
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      View view = JsonHelper.inflate(parent, 2131493002);
      super(view);
      this.onClick = onClick;
      this.rootLayout = (LinearLayout)view.findViewById(R.id.rvItemView);
      this.iconView = (ImageView)view.findViewById(R.id.icon);
   }
}
