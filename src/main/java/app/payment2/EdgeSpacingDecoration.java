/*
 * Adds horizontal insets to RecyclerView items: for each child, getItemOffsets looks up its
 * adapter position and writes a left inset into outRect, plus a right inset for the final item.
 */
package app.payment2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int firstItemLeft;
    public final int otherItemLeft;
    public final int lastItemRight;

    public EdgeSpacingDecoration(int firstItemLeft, int otherItemLeft, int lastItemRight) {
        this.firstItemLeft = firstItemLeft;
        this.otherItemLeft = otherItemLeft;
        this.lastItemRight = lastItemRight;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);

        // A child with no adapter position keeps outRect as passed, so it gets no spacing.
        if (pos == RecyclerView.NO_POSITION) return;

        // The first item gets its own left inset, only the last item gets a right inset.
        outRect.left = (pos == 0) ? firstItemLeft : otherItemLeft;
        // With 4 items, only position 3 gets lastItemRight; with 1 item, position 0 gets both
        // firstItemLeft and lastItemRight.
        outRect.right = (pos == state.getItemCount() - 1) ? lastItemRight : 0;
    }
}
