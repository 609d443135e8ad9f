/*
 * One listener class serves the buttons of four screens: owner is the fragment, and kind picks
 * both the screen and the action. owner must be of the class that kind expects, or onClick fails
 * with ClassCastException. Each case reads the fragment's lazy view model at click time, which
 * creates the model if it has not been used yet.
 */
package app.payment2;

import android.view.View;

/**
 * The buttons of the purchase screens, picked by kind: 0 checks the status again and 1 leaves the
 * sheet (status screen); 2 goes back and 3 loads again (info screen); 4 retries and 5 leaves
 * (error screen); 6 ends the sheet with the result shown (result screen).
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ScreenClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Example: a status fragment with kind 0 reloads the status, but the same fragment with
        // kind 2 throws on the cast.
        switch (this.kind) {
            case 0:
                ((PurchaseStatusViewModel) ((PurchaseStatusFragment) this.owner).viewModel.getValue()).load();
                return;
            case 1:
                ((PurchaseStatusViewModel) ((PurchaseStatusFragment) this.owner).viewModel.getValue()).close();
                return;
            case 2:
                ((PurchaseDetailsViewModel) ((PurchaseInfoFragment) this.owner).viewModel.getValue()).back();
                return;
            case 3:
                ((PurchaseDetailsViewModel) ((PurchaseInfoFragment) this.owner).viewModel.getValue()).load();
                return;
            case 4:
                ((PurchaseConfirmViewModel) ((PurchaseErrorFragment) this.owner).viewModel.getValue()).retry();
                return;
            case 5:
                ((PurchaseConfirmViewModel) ((PurchaseErrorFragment) this.owner).viewModel.getValue()).close();
                return;
            // Kind 6 and every kind not listed above land here, so an unknown kind is handled as
            // the result screen's button. The result is read from the fragment at click time and
            // passed to finish.
            default: {
                ProductViewHolder fragment = (ProductViewHolder) this.owner;
                ((PurchaseResultViewModel) fragment.viewModel.getValue()).finish(fragment.result());
            }
        }
    }
}
