/*
 * Binds the receipt layout to a ReceiptViewModel. onViewCreated finds the views, wires the buttons
 * and subscribes to the model's state and events, and onDestroyView ends both subscriptions. Every
 * state goes through render, which sets each view's text and visibility from the state's type
 * alone, so the views keep nothing over from one state to the next except the edited field's text.
 * SendClick decides on each click whether to send the shown e-mail or the typed one. A failed-send
 * event is first stored as the current state and then passed to ReceiptErrorHandler.
 */
package app.payment2;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.lambdas.ProducerLambda;
import app.flow.Source;
import core.Disposable;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ru.rustore.sdk.pay.model.AppUserEmail;
import ru.rustore.sdk.pay.model.PurchaseId;
import streams.StreamAdapters;

/**
 * The receipt sheet: the e-mail the purchase's receipt goes to, a button to change it (inputField
 * opens; ClickHandler kind 1), one to send (ClickHandler kind 0 or, for the shown e-mail,
 * SendClick) and one to close the sheet (ClickHandler kind 2); the keyboard's send action submits
 * too (EditorActionListener). Its view model
 * is the ReceiptViewModel for the "purchaseId" argument (PurchaseSheetLambda). When a send fails,
 * the receipt e-mail screen (StateHolder2) opens with the e-mail in its field.
 */
public final class PurchaseSheetFragment extends Fragment {
    public final Lazy viewModel;
    /**
     * Every view is looked up in onViewCreated and can be null when the layout lacks its id, which
     * each use checks.
     */
    public AppCompatEditText inputField;
    public TextView emailText;
    public TextView messageText;
    public ProgressBar progress;
    public Button editButton;
    public Button sendButton;
    public Button closeButton;
    /**
     * Both subscriptions last from onViewCreated until onDestroyView, so no state or event is
     * rendered after the view is destroyed.
     */
    public Disposable stateSubscription;
    public Disposable eventSubscription;

    public PurchaseSheetFragment() {
        // Passing the layout id to the Fragment constructor lets Fragment inflate it; the views
        // are found afterwards in onViewCreated.
        super(R.layout.sdk_pay_fragment_receipt);
        // The third argument supplies the ViewModelStore (a ProducerLambda around
        // PurchaseSheetLambda kind 0) and the fourth supplies the factory (PurchaseSheetLambda
        // kind 1); the model is created on the first getValue.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ReceiptViewModel.class),
                new ProducerLambda(6, new PurchaseSheetLambda(this, 0)),
                new PurchaseSheetLambda(this, 1));
    }

    /** A receipt sheet for purchaseId. */
    public static final PurchaseSheetFragment newInstance(PurchaseId purchaseId) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        PurchaseSheetFragment fragment = new PurchaseSheetFragment();
        // The id travels in the arguments bundle under the key purchaseId, which lets it survive
        // when the fragment is re-created.
        fragment.setArguments(BundleKt.bundleOf(new Pair("purchaseId", purchaseId)));
        return fragment;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.emailText = view.findViewById(R.id.receiptEmail);
        this.inputField = view.findViewById(R.id.receiptInputField);
        this.messageText = view.findViewById(R.id.receiptMessage);
        this.progress = view.findViewById(R.id.receiptProgress);
        this.editButton = view.findViewById(R.id.receiptEditButton);
        this.sendButton = view.findViewById(R.id.receiptSendButton);
        this.closeButton = view.findViewById(R.id.receiptCloseButton);
        // ClickHandler: 0 submits the field's text, 1 starts editing the shown e-mail, 2 closes
        // the sheet; the send button uses SendClick while the e-mail is shown and not edited.
        if (this.sendButton != null) {
            // The send button never uses ClickHandler kind 0 directly; SendClick falls back to it
            // when no shown e-mail exists.
            this.sendButton.setOnClickListener(new SendClick(this));
        }
        if (this.editButton != null) {
            // Editing opens the input field, and render fills the field with the shown e-mail when
            // it first becomes visible.
            this.editButton.setOnClickListener(new ClickHandler(this, 1));
        }
        if (this.closeButton != null) {
            this.closeButton.setOnClickListener(new ClickHandler(this, 2));
        }
        if (this.inputField != null) {
            this.inputField.setOnEditorActionListener(new EditorActionListener(this));
        }
        ReceiptViewModel model = (ReceiptViewModel) this.viewModel.getValue();
        // States go to Render kind 0 and events to Render kind 1; the returned disposables are
        // kept for onDestroyView.
        this.stateSubscription = Source.subscribeWithDefaults(StreamAdapters.asStream(model.state), null, new Render(this, 0), 3);
        this.eventSubscription = Source.subscribeWithDefaults(StreamAdapters.asStream(model.events), null, new Render(this, 1), 3);
    }

    @Override
    public final void onDestroyView() {
        // The subscriptions end with the view; the fields keep the old references until
        // onViewCreated replaces them.
        super.onDestroyView();
        if (this.stateSubscription != null) {
            this.stateSubscription.dispose();
        }
        if (this.eventSubscription != null) {
            this.eventSubscription.dispose();
        }
    }

    /** The field's text, or null without a field or text. */
    public final String input() {
        // Reads the text at call time, so it returns whatever is typed, including an empty string
        // when the field is cleared.
        Editable text = this.inputField != null ? this.inputField.getText() : null;
        return text != null ? text.toString() : null;
    }

    public final void render(EmailState state) {
        // Every flag comes from the current state's type, so each render redraws the whole screen
        // with nothing left over from the last state.
        boolean editing = state instanceof EmailInput;
        boolean loading = state instanceof EmailLoading;
        AppUserEmail email = null;
        String message = null;
        // InputState shows an existing e-mail; when it has none, the no-email message is shown
        // instead.
        if (state instanceof InputState) {
            InputState shown = (InputState) state;
            email = shown.value;
            if (email == null) {
                message = getString(R.string.sdk_pay_receipt_no_email);
            }
        } else if (state instanceof EmailInput) {
            EmailInput input = (EmailInput) state;
            email = input.email;
            // A validation error picks its message; an input with no error leaves message null,
            // which hides the message view.
            if (input.error == EmailValidationError.EMPTY) {
                message = getString(R.string.sdk_pay_email_empty_error);
            } else if (input.error == EmailValidationError.INVALID) {
                message = getString(R.string.sdk_pay_email_invalid_error);
            }
        } else if (state instanceof EmailError) {
            // A failed send keeps the e-mail it tried, and always shows the send-error message.
            email = ((EmailError) state).email;
            message = getString(R.string.sdk_pay_receipt_send_error);
        }
        if (this.emailText != null) {
            String text = null;
            // The e-mail line appears only in InputState with an e-mail, and the sent flag picks
            // the wording: with sent false, the will-be-sent string gets the e-mail as its
            // argument.
            if (state instanceof InputState && email != null) {
                text = getString(((InputState) state).sent ? R.string.sdk_pay_receipt_sent : R.string.sdk_pay_receipt_will_be_sent, email.getValue());
            }
            this.emailText.setText(text);
            this.emailText.setVisibility(text != null ? View.VISIBLE : View.GONE);
        }
        if (this.inputField != null) {
            // The field is filled only when it changes from hidden to visible, so later renders
            // while editing don't overwrite what the user has typed.
            if (editing && this.inputField.getVisibility() != View.VISIBLE) {
                this.inputField.setText(email != null ? email.getValue() : null);
            }
            // The field is visible for EmailInput and hidden for every other state.
            this.inputField.setVisibility(editing ? View.VISIBLE : View.GONE);
        }
        if (this.messageText != null) {
            this.messageText.setText(message);
            this.messageText.setVisibility(message != null ? View.VISIBLE : View.GONE);
        }
        if (this.progress != null) {
            this.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if (this.editButton != null) {
            // The edit button shows only for InputState, even when its e-mail is null.
            this.editButton.setVisibility(state instanceof InputState ? View.VISIBLE : View.GONE);
        }
        if (this.sendButton != null) {
            // The send button is hidden only while loading, so it stays visible in the input and
            // error states.
            this.sendButton.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
    }

    /** Send: the shown e-mail, or the field's text while it is edited. */
    public static final class SendClick implements View.OnClickListener {
        public final PurchaseSheetFragment fragment;

        public SendClick(PurchaseSheetFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            // The state is read at click time from model.state.current, not taken from the last
            // rendered state.
            ReceiptViewModel model = (ReceiptViewModel) this.fragment.viewModel.getValue();
            Object state = model.state.current;
            // A shown e-mail is sent as it is; in every other case ClickHandler kind 0 submits the
            // field's text instead.
            if (state instanceof InputState && ((InputState) state).value != null) {
                model.send(((InputState) state).value);
            } else {
                new ClickHandler(this.fragment, 0).onClick(view);
            }
        }
    }

    /** Kind 0 renders a state; kind 1 takes an event (EmailError opens the e-mail screen). */
    public static final class Render extends Lambda implements Function1 {
        public final PurchaseSheetFragment fragment;
        public final int kind;

        public Render(PurchaseSheetFragment fragment, int kind) {
            super(1);
            this.fragment = fragment;
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object value) {
            if (this.kind == 0) {
                // States that arrive after the view is gone, and values of any other type, are
                // dropped.
                if (value instanceof EmailState && this.fragment.getView() != null) {
                    this.fragment.render((EmailState) value);
                }
            } else if (value instanceof EmailError) {
                AppUserEmail email = ((EmailError) value).email;
                ReceiptViewModel model = (ReceiptViewModel) this.fragment.viewModel.getValue();
                // The error event becomes the current state, so the next render shows the
                // send-error message with the e-mail.
                model.state.update(value);
                // Without an e-mail only the state changes; ReceiptErrorHandler kind 1 runs only
                // when there is an e-mail to pass on.
                if (email != null) {
                    new ReceiptErrorHandler(model, email, 1).invoke(Unit.INSTANCE);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
