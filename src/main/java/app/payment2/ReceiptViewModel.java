/*
 * Runs the receipt e-mail flow. The constructor picks the first state: the one given, else the
 * purchase's saved e-mail, else an empty field. submitInput validates the typed text and retry
 * reuses the last e-mail; both call send, which sets EmailLoading and posts the request. The
 * answer moves state to InputState on success, or is handed to ReceiptErrorHandler on failure.
 * lastEmail, set by the constructor and by each send, is what retry sends again.
 */
package app.payment2;

import androidx.lifecycle.ViewModel;

import java.util.regex.Pattern;

import app.flow.ForwardingSubscriber;
import core.Disposable;
import event.EventChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.AppUserEmail;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import scheduler.SchedulerProvider;
import state.TaskRegistrar;
import streams.StreamAdapters;

/**
 * The receipt e-mail's view model (ViewModelFactory kind 1 makes it for PurchaseSheetFragment,
 * EmailFieldState for the e-mail screen StateHolder2). state holds an EmailState: InputState (the e-mail the receipt goes to), EmailInput (being edited,
 * with EMPTY or INVALID when a submitted e-mail was refused), EmailLoading (being sent) or
 * EmailError. A valid e-mail is sent with ReceiptRequest; a failure is tracked and posted to
 * events as EmailError (ReceiptErrorHandler kind 0).
 */
public final class ReceiptViewModel extends ViewModel {
    /** Something@something.something, without spaces. */
    public static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    public final PurchaseId purchaseId;
    public final AppModule appModule;
    public final LoadedPurchaseInteractor purchaseInteractor;
    public final AnalyticsTracker analyticsTracker;
    /**
     * The current EmailState. submitInput reads it to refuse a second send while one is loading.
     */
    public final TaskRegistrar state;
    /**
     * Holds the title text and the white-label flag, both fixed at construction.
     */
    public final TaskRegistrar titleState;
    public final EventChannel events;
    public final ReceiptRouter router;
    /** The pay sheet's navigator; navigation.host.dialog is the sheet. */
    public final PaymentNavigator navigation;
    /**
     * The last send's subscriber, kept so that onCleared can dispose it.
     */
    public Disposable sending;
    /**
     * The e-mail that retry sends again; it is null when none was saved, given or typed.
     */
    public AppUserEmail lastEmail;

    public ReceiptViewModel(PurchaseId purchaseId) {
        this(purchaseId, null);
    }

    public ReceiptViewModel(PurchaseId purchaseId, EmailState initial) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        AppModule instance = AppModule.instance;
        if (instance == null) {
            // AppModule.instance is null until the SDK is set up, so the view model cannot be
            // built before that.
            throw new RuStorePaymentException.RuStorePayClientNotCreated("The pay SDK is not initialized");
        }
        this.purchaseId = purchaseId;
        this.appModule = instance;
        this.purchaseInteractor = LoadedPurchaseInteractor.of(instance);
        this.analyticsTracker = new AnalyticsTracker((GeneralAnalyticsParametersFactory) instance.generalAnalyticsParametersFactory.getValue(), (PaymentMetricsReporter) instance.paymentMetricsReporter.getValue());
        PaymentNavigator navigator = ((PaymentNavigatorHolder) instance.navigatorHolder.getValue()).navigator;
        this.navigation = navigator;
        this.router = new ReceiptRouter(navigator);
        this.events = new EventChannel(1);
        this.titleState = new TaskRegistrar(new TitleState(instance.context.getString(R.string.sdk_pay_receipt_title), whiteLabel(instance)));
        if (initial == null) {
            AppUserEmail saved = savedEmail(instance);
            // A saved e-mail starts as an InputState with the flag false, where ReceiptSent uses
            // true once the receipt has gone. Without a saved e-mail the field starts empty with
            // no error.
            initial = saved != null ? new InputState(saved, false) : new EmailInput(null, null);
        }
        // lastEmail follows the e-mail in the first state, so retry works before any submit. A
        // first state of EmailLoading or EmailError leaves it null.
        if (initial instanceof EmailInput) {
            this.lastEmail = ((EmailInput) initial).email;
        } else if (initial instanceof InputState) {
            this.lastEmail = ((InputState) initial).value;
        }
        this.state = new TaskRegistrar(initial);
    }

    /** The e-mail the app gave with the purchase, if any. */
    public static final AppUserEmail savedEmail(AppModule appModule) {
        // Reads the active purchase that PurchaseStarter.begin stored; once that purchase has
        // ended it is null, which gives no saved e-mail.
        ActivePurchase active = ((RepositoryHolder) appModule.repositoryHolder.getValue()).repository.dataSource.activePurchase;
        return active != null ? active.params.appUserEmail : null;
    }

    public static final boolean whiteLabel(AppModule appModule) {
        // Any RuntimeException from the container lookup counts as white label being off.
        try {
            Object config = ((ConfigHolder2) appModule.configHolder2.getValue()).config;
            return config instanceof WhiteLabelConfig && ((WhiteLabelConfig) config).enabled;
        } catch (RuntimeException unwired) {
            return false;
        }
    }

    /** Why text can't be sent to, or null when it can. */
    public static final EmailValidationError validate(String text) {
        if (text == null || text.trim().isEmpty()) {
            return EmailValidationError.EMPTY;
        }
        // The text is trimmed before it is matched, so leading and trailing spaces do not make an
        // e-mail invalid.
        return EMAIL.matcher(text.trim()).matches() ? null : EmailValidationError.INVALID;
    }

    /**
     * Sends the receipt to input when it is an e-mail (the submit button, ClickHandler kind 0, and
     * the keyboard action); otherwise the field shows why not. A send already running is not
     * repeated.
     */
    public final void submitInput(String input) {
        // A submit that arrives while a send is running is dropped, so only one receipt request
        // runs at a time.
        if (this.state.current instanceof EmailLoading) {
            return;
        }
        String text = input != null ? input.trim() : "";
        EmailValidationError error = validate(text);
        if (error != null) {
            // An empty field shows EMPTY with no e-mail, and an invalid one keeps the trimmed text
            // so it can be corrected. For example, "  x@y " trims to "x@y", fails the pattern, and
            // shows INVALID with "x@y".
            this.state.update(new EmailInput(text.isEmpty() ? null : new AppUserEmail(text), error));
            return;
        }
        send(new AppUserEmail(text));
    }

    /** Sends the receipt again to the last e-mail (the retry button). */
    public final void retry() {
        AppUserEmail email = this.lastEmail;
        // With nothing to send again, the field asks for an e-mail, as an empty submit does.
        if (email == null) {
            this.state.update(new EmailInput(null, EmailValidationError.EMPTY));
            return;
        }
        send(email);
    }

    public final void send(final AppUserEmail email) {
        // The address is stored before the request goes out, so a retry after a failure sends to
        // this same address.
        this.lastEmail = email;
        this.state.update(EmailLoading.INSTANCE);
        PurchaseUseCase useCase = (PurchaseUseCase) this.appModule.purchaseUseCase.getValue();
        RequestType request = (RequestType) new ReceiptRequest(this.purchaseId, email).invoke();
        // A failure goes to ReceiptErrorHandler kind 0 and a success to ReceiptSent; both are
        // given the e-mail, so the state that follows names it.
        ForwardingSubscriber subscriber = new ForwardingSubscriber(new ReceiptErrorHandler(this, email, 0), new ReceiptSent(this, email));
        // The answer is delivered on the main thread, and the state updates happen there.
        StreamAdapters.observeOn(useCase.createRequest(request), SchedulerProvider.main()).subscribe(subscriber);
        this.sending = subscriber;
    }

    /** The sheet's close button (ClickHandler's other kinds): the pay sheet closes. */
    public final void close() {
        NavigationHost host = this.navigation.host;
        // Does nothing when no host or no sheet dialog is present.
        if (host != null && host.dialog != null) {
            host.dialog.dismiss();
        }
    }

    @Override
    protected final void onCleared() {
        // Disposing the running send keeps its answer from updating a view model that has been
        // cleared.
        Disposable sending = this.sending;
        if (sending != null) {
            sending.dispose();
        }
    }

    /** The receipt went out: the e-mail is shown as the one it went to. */
    public static final class ReceiptSent extends Lambda implements Function1 {
        public final ReceiptViewModel viewModel;
        public final AppUserEmail email;

        public ReceiptSent(ReceiptViewModel viewModel, AppUserEmail email) {
            super(1);
            this.viewModel = viewModel;
            this.email = email;
        }

        @Override
        public final Object invoke(Object response) {
            // The answer body is not read, so any successful response shows the e-mail with the
            // flag set to true.
            this.viewModel.state.update(new InputState(this.email, true));
            return Unit.INSTANCE;
        }
    }
}
