/*
 * Turns clicks on PurchaseSheetFragment views into calls on that fragment's ReceiptViewModel,
 * which is looked up through host.viewModel each time a click arrives. The host and action are
 * fixed at construction, so one instance serves one view and keeps no other state.
 */
package app.payment2;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

/**
 * One listener for three PurchaseSheetFragment actions, picked by action. 0 submits the input, 1 switches
 * to editing, and any other value closes the dialog.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final PurchaseSheetFragment host;
    
    public ClickHandler(PurchaseSheetFragment host, int action) {
        super();
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PurchaseSheetFragment host = this.host;
                ReceiptViewModel viewModel = (ReceiptViewModel)host.viewModel.getValue();
                AppCompatEditText inputField = host.inputField;
                Editable text;
                String input;
                // A missing input field or missing text submits null rather than a string.
                if (inputField != null && (text = inputField.getText()) != null) {
                    input = text.toString();
                } else {
                    input = null;
                }
                viewModel.submitInput(input);
                return;
            }
            case 1: {
                ReceiptViewModel viewModel = (ReceiptViewModel)this.host.viewModel.getValue();
                Object current = viewModel.state.current;
                InputState inputState;
                // Only an InputState current value moves the flow on: it is replaced by an
                // EmailInput that keeps the typed value and passes null as the second argument.
                // Any other state leaves the click without effect.
                if (current instanceof InputState) {
                    inputState = (InputState)current;
                } else {
                    inputState = null;
                }
                if (inputState != null) {
                    viewModel.state.update(new EmailInput(inputState.value, null));
                }
                return;
            }
            default: {
                // The dialog is reached through the view model's navigation host, and when none is
                // held the click does nothing.
                DialogFragment dialog = ((ReceiptViewModel)this.host.viewModel.getValue()).navigation.host.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
