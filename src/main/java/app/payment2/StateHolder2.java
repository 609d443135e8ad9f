/*
 * Fragment that inflates the e-mail layout, binds its views in onViewCreated and then drives them
 * from two ReceiptViewModel streams, titleState and state, through StateDispatcher. User input
 * flows the other way: the submit button and the keyboard action both pass the field's text to
 * submitInput, and the retry button calls retry. Both subscriptions are opened in onViewCreated
 * and disposed in onDestroyView, so each view lifetime has its own pair.
 */
package app.payment2;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.material.textfield.TextInputLayout;

import app.flow.Source;
import app.lambdas.ProducerLambda;
import core.Disposable;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import streams.StreamAdapters;

/**
 * The receipt e-mail screen: the e-mail field with its helper text for an empty or invalid e-mail,
 * the sending status, and the error with a retry. Its argument "emailValue" is the e-mail the field
 * starts with; its view model is a ReceiptViewModel for the open purchase (SavedEmailProvider,
 * EmailFieldState). StateDispatcher kind 5 renders the EmailState and kind 7 the title.
 */
public final class StateHolder2 extends Fragment {
    /**
     * Lazy view-model handle; the ReceiptViewModel is created or fetched on the first getValue,
     * which onViewCreated makes before any listener can fire.
     */
    public final Lazy viewModel;
    public TextView titleView;
    public View brandingView;
    public View contentContainer;
    public TextInputLayout emailInputLayout;
    public EditText emailEditText;
    public View statusView;
    public View errorView;
    public View submitButton;
    public View retryButton;
    /**
     * Kept so onDestroyView can stop rendering into views that are being destroyed.
     */
    public Disposable stateSubscription;
    public Disposable titleSubscription;

    public StateHolder2() {
        super(R.layout.sdk_pay_fragment_email_input);
        // The two SavedEmailProvider instances, kinds 0 and 1, go to the lazy as producers;
        // nothing is built until the model is first read.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ReceiptViewModel.class),
                new ProducerLambda(6, new SavedEmailProvider(this, 0)),
                new SavedEmailProvider(this, 1));
    }

    /** The screen with emailValue in its field. */
    public static final StateHolder2 newInstance(String emailValue) {
        Intrinsics.checkNotNullParameter(emailValue, "emailValue");
        StateHolder2 fragment = new StateHolder2();
        // The e-mail travels in the arguments bundle under emailValue, so it survives the system
        // recreating the fragment.
        fragment.setArguments(BundleKt.bundleOf(new Pair("emailValue", emailValue)));
        return fragment;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.titleView = view.findViewById(R.id.emailTitle);
        this.brandingView = view.findViewById(R.id.emailBranding);
        this.contentContainer = view.findViewById(R.id.emailContent);
        this.emailInputLayout = view.findViewById(R.id.emailInputLayout);
        this.emailEditText = view.findViewById(R.id.emailEditText);
        this.statusView = view.findViewById(R.id.emailStatus);
        this.errorView = view.findViewById(R.id.emailError);
        this.submitButton = view.findViewById(R.id.emailSubmit);
        this.retryButton = view.findViewById(R.id.emailRetry);
        // Each view may be absent from the layout; listeners attach only to the views that were
        // found, and the rest of the screen still works.
        if (this.submitButton != null) {
            this.submitButton.setOnClickListener(new EmailClick(this, 0));
        }
        if (this.retryButton != null) {
            this.retryButton.setOnClickListener(new EmailClick(this, 1));
        }
        if (this.emailEditText != null) {
            this.emailEditText.setOnEditorActionListener(new EmailAction(this));
        }
        // Both subscriptions start only after every view field above is assigned; starting them
        // earlier would let a first emission arrive before the fields are set.
        ReceiptViewModel model = (ReceiptViewModel) this.viewModel.getValue();
        this.titleSubscription = Source.subscribeWithDefaults(StreamAdapters.asStream(model.titleState), null, new StateDispatcher(7, this), 3);
        this.stateSubscription = Source.subscribeWithDefaults(StreamAdapters.asStream(model.state), null, new StateDispatcher(5, this), 3);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The null checks cover onDestroyView running when onViewCreated never subscribed.
        if (this.stateSubscription != null) {
            this.stateSubscription.dispose();
        }
        if (this.titleSubscription != null) {
            this.titleSubscription.dispose();
        }
    }

    /** The field's text, or null. */
    public final String input() {
        // Null only when the layout has no edit text; an empty field gives an empty string, not
        // null.
        Editable text = this.emailEditText != null ? this.emailEditText.getText() : null;
        return text != null ? text.toString() : null;
    }

    /** Kind 0 submits the field, kind 1 sends again. */
    public static final class EmailClick implements View.OnClickListener {
        public final StateHolder2 fragment;
        public final int kind;

        public EmailClick(StateHolder2 fragment, int kind) {
            this.fragment = fragment;
            this.kind = kind;
        }

        @Override
        public final void onClick(View view) {
            ReceiptViewModel model = (ReceiptViewModel) this.fragment.viewModel.getValue();
            // Any kind other than 0 counts as retry.
            if (this.kind == 0) {
                // The text is not validated here; submitInput receives null or empty input as is.
                model.submitInput(this.fragment.input());
            } else {
                model.retry();
            }
        }
    }

    /** The keyboard's send, done or enter submits the field. */
    public static final class EmailAction implements TextView.OnEditorActionListener {
        public final StateHolder2 fragment;

        public EmailAction(StateHolder2 fragment) {
            this.fragment = fragment;
        }

        @Override
        public final boolean onEditorAction(TextView view, int actionId, android.view.KeyEvent event) {
            // IME_NULL is the action id for a plain enter key, so a hardware enter submits too.
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                ((ReceiptViewModel) this.fragment.viewModel.getValue()).submitInput(this.fragment.input());
                // Returning true consumes the action, so the keyboard does not also run its
                // default handling.
                return true;
            }
            // Other actions, such as next, are left to the default handling.
            return false;
        }
    }
}
