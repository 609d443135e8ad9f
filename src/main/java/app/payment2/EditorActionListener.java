/*
 * Keyboard action listener for the purchase sheet's input field. On a send, done or unspecified
 * action, it passes the field's current text to the receipt view model's submitInput and consumes
 * the event. Other actions return false, so the default handling runs.
 */
package app.payment2;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final PurchaseSheetFragment fragment;

    public EditorActionListener(PurchaseSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // UNSPECIFIED also arrives from a hardware Enter key.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
            ReceiptViewModel inputViewModel = (ReceiptViewModel) this.fragment.viewModel.getValue();
            AppCompatEditText editText = this.fragment.inputField;
            Editable text;
            // A missing field or null text submits null instead of failing.
            inputViewModel.submitInput((editText == null || (text = editText.getText()) == null) ? null : text.toString());
            return true;
        }
        return false;
    }
}
