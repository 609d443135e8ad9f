/*
 * Keeps one purchase's pay sheet in step with PurchaseCreationViewModel. onViewCreated looks up
 * every view, wires the method list, coupon list and buttons to the view model, then subscribes to
 * its state stream and its event stream. The bind methods draw each state and skip any view the
 * layout lacks. An event carrying a PaymentError shows a message, and onChangeRefused then redraws
 * coupons and bonuses from the view model's current state. onDestroyView disposes both
 * subscriptions and drops the adapters, so lists are filled only between these two calls.
 */
package app.payment2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.flow.Source;
import core.Disposable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.internal.presentation.ui.view.SdkPaySwitchView;
import streams.StreamAdapters;

/**
 * The product and subscription pay sheet: the purchase's header, its payment methods, prices,
 * coupons and bonuses, the consent row, the subscription's tariffs and the pay buttons. Its view model is PurchaseCreationViewModel; ScreenUpdateHandler kind 2
 * draws each state with the bind methods below and kind 1 tells the user about a coupon or bonus
 * change that did not happen.
 */
public final class PaymentFragment extends Fragment {
    /**
     * Created on the first getValue by a ViewModelProvider scoped to this fragment, so clicks,
     * bind methods and events all reach the same PurchaseCreationViewModel instance.
     */
    public final Lazy viewModel;

    /**
     * Filled by onViewCreated with findViewById. Any of them can be null when the layout lacks the
     * id, which is why every use goes through a null check or the show and text helpers.
     */
    public View loadingView;
    public View contentView;
    public View snackbarAnchor;
    public ImageView headerIcon;
    public TextView headerTitle;
    public TextView headerSubtitle;
    public RecyclerView methodsList;
    /**
     * Built in onViewCreated and set to null in onDestroyView; bindPaymentMethods and bindCoupons
     * skip their list updates while an adapter is null.
     */
    public MultiTypeAdapter methodsAdapter;
    public View consentRow;
    public View receiptRow;
    public View singlePriceView;
    public TextView priceText;
    public TextView couponDiscountText;
    public TextView bonusDiscountText;
    public TextView finalPriceText;
    public View couponsRow;
    public TextView couponsText;
    public RecyclerView couponsList;
    public MultiTypeAdapter couponsAdapter;
    public View bonusesRow;
    public TextView bonusesText;
    public SdkPaySwitchView bonusesSwitch;
    public View subscriptionInfoView;
    public TextView tariffPriceText;
    public TextView tariffDescriptionText;
    public View oneTimeTariffBlock;
    public TextView oneTimeTariffIntervalText;
    public TextView oneTimeTariffPriceText;
    public View startTariffBlock;
    public TextView startTariffIntervalText;
    public TextView startTariffPriceText;
    public View standardTariffBlock;
    public TextView standardTariffIntervalText;
    public TextView standardTariffPriceText;
    public TextView totalPriceText;
    public TextView tariffTitleHeader;
    public TextView tariffTitleSummary;
    public TextView tariffTitleDetails;
    public TextView tariffTitleFooter;
    public TextView offerLinkText;
    public TextView bannerText;
    public View payButton;
    public View offerButton;
    public View oneTimeButton;
    public View progressView;
    /**
     * Null until onViewCreated subscribes; both are disposed in onDestroyView.
     */
    public Disposable stateSubscription;
    public Disposable eventSubscription;

    public PaymentFragment() {
        // Passing the layout to Fragment lets it inflate the view, so onViewCreated only has to
        // look views up.
        super(R.layout.sdk_pay_fragment_payment);
        this.viewModel = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new ViewModelProvider(PaymentFragment.this).get(PurchaseCreationViewModel.class);
            }
        });
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.loadingView = view.findViewById(R.id.paymentLoading);
        this.contentView = view.findViewById(R.id.paymentContent);
        this.snackbarAnchor = view.findViewById(R.id.paymentRoot);
        this.headerIcon = view.findViewById(R.id.paymentHeaderIcon);
        this.headerTitle = view.findViewById(R.id.paymentHeaderTitle);
        this.headerSubtitle = view.findViewById(R.id.paymentHeaderSubtitle);
        this.methodsList = view.findViewById(R.id.paymentMethods);
        this.consentRow = view.findViewById(R.id.paymentConsentRow);
        this.receiptRow = view.findViewById(R.id.paymentReceiptRow);
        this.singlePriceView = view.findViewById(R.id.paymentSinglePrice);
        this.priceText = view.findViewById(R.id.paymentPrice);
        this.couponDiscountText = view.findViewById(R.id.paymentCouponDiscount);
        this.bonusDiscountText = view.findViewById(R.id.paymentBonusDiscount);
        this.finalPriceText = view.findViewById(R.id.paymentFinalPrice);
        this.couponsRow = view.findViewById(R.id.paymentCouponsRow);
        this.couponsText = view.findViewById(R.id.paymentCouponsText);
        this.couponsList = view.findViewById(R.id.paymentCouponsList);
        this.bonusesRow = view.findViewById(R.id.paymentBonusesRow);
        this.bonusesText = view.findViewById(R.id.paymentBonusesText);
        this.bonusesSwitch = view.findViewById(R.id.paymentBonusesSwitch);
        this.subscriptionInfoView = view.findViewById(R.id.paymentSubscriptionInfo);
        this.tariffPriceText = view.findViewById(R.id.paymentTariffPrice);
        this.tariffDescriptionText = view.findViewById(R.id.paymentTariffDescription);
        this.oneTimeTariffBlock = view.findViewById(R.id.paymentOneTimeTariff);
        this.oneTimeTariffIntervalText = view.findViewById(R.id.paymentOneTimeTariffInterval);
        this.oneTimeTariffPriceText = view.findViewById(R.id.paymentOneTimeTariffPrice);
        this.startTariffBlock = view.findViewById(R.id.paymentStartTariff);
        this.startTariffIntervalText = view.findViewById(R.id.paymentStartTariffInterval);
        this.startTariffPriceText = view.findViewById(R.id.paymentStartTariffPrice);
        this.standardTariffBlock = view.findViewById(R.id.paymentStandardTariff);
        this.standardTariffIntervalText = view.findViewById(R.id.paymentStandardTariffInterval);
        this.standardTariffPriceText = view.findViewById(R.id.paymentStandardTariffPrice);
        this.totalPriceText = view.findViewById(R.id.paymentTotalPrice);
        this.tariffTitleHeader = view.findViewById(R.id.paymentTariffTitleHeader);
        this.tariffTitleSummary = view.findViewById(R.id.paymentTariffTitleSummary);
        this.tariffTitleDetails = view.findViewById(R.id.paymentTariffTitleDetails);
        this.tariffTitleFooter = view.findViewById(R.id.paymentTariffTitleFooter);
        this.offerLinkText = view.findViewById(R.id.paymentOfferLink);
        this.bannerText = view.findViewById(R.id.paymentBanner);
        this.payButton = view.findViewById(R.id.paymentPayButton);
        this.offerButton = view.findViewById(R.id.paymentOfferButton);
        this.oneTimeButton = view.findViewById(R.id.paymentOneTimeButton);
        this.progressView = view.findViewById(R.id.paymentProgress);

        // The first read creates the view model; the adapters, click handlers and subscriptions
        // below all use this instance.
        PurchaseCreationViewModel model = (PurchaseCreationViewModel) this.viewModel.getValue();
        // Tapping a method row calls selectPaymentMethod on the view model with that row's
        // PaymentAction.
        this.methodsAdapter = new MultiTypeAdapter(new MethodReference(1, model, PurchaseCreationViewModel.class, "selectPaymentMethod", "selectPaymentMethod(Lapp/payment2/PaymentAction;)V", 0, 0, 30));
        if (this.methodsList != null) {
            this.methodsList.setLayoutManager(new LinearLayoutManager(requireContext()));
            this.methodsList.setAdapter(this.methodsAdapter);
        }
        // Coupon rows report taps through CouponClicked, which forwards the coupon object to the
        // view model's onCouponClick.
        this.couponsAdapter = new MultiTypeAdapter(new PaymentMethodDispatcher(1, new CouponClicked(model), CouponClickReceiver.class, "onCouponClick", "onCouponClick(Ljava/lang/Object;)V", 0, 0, 40));
        if (this.couponsList != null) {
            this.couponsList.setLayoutManager(new LinearLayoutManager(requireContext()));
            this.couponsList.setAdapter(this.couponsAdapter);
        }
        // The pay, offer and one-time buttons all send kind 0, so each calls
        // processSelectedMethod; only bindButtons decides which of them is visible. Kind 2 reaches
        // the default branch of Click.
        setClick(this.payButton, new Click(this, 0));
        setClick(this.offerButton, new Click(this, 0));
        setClick(this.oneTimeButton, new Click(this, 0));
        setClick(this.couponsRow, new Click(this, 1));
        setClick(this.consentRow, new Click(this, 2));
        setClick(this.receiptRow, new Click(this, 3));
        // Subscribing comes after both adapters exist, so the first state drawn can already submit
        // its method and coupon lists. ScreenUpdateHandler kind 2 receives each state, and Event
        // receives each one-off event.
        this.stateSubscription = Source.subscribeWithDefaults(StreamAdapters.asStream(model.stateMapper), null, new ScreenUpdateHandler(this, 2), 3);
        this.eventSubscription = Source.subscribeWithDefaults(StreamAdapters.asStream(model.eventHandler), null, new Event(this), 3);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Disposing stops state and event delivery once the views are gone; without it, a later
        // state would still run the bind methods on this fragment.
        if (this.stateSubscription != null) {
            this.stateSubscription.dispose();
        }
        if (this.eventSubscription != null) {
            this.eventSubscription.dispose();
        }
        // With the adapters gone, list updates that arrive before the next onViewCreated are
        // skipped rather than submitted to a detached list.
        this.methodsAdapter = null;
        this.couponsAdapter = null;
    }

    private static void setClick(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden row frees its space; a null view is ignored.
     */
    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sets the text, then hides the view when the text is null or empty. For example,
     * text(priceText, null) leaves priceText GONE, while any non-empty price string makes it
     * visible.
     */
    private static void text(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
            view.setVisibility(text != null && text.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /** The first letter in upper case. */
    public static final String capitalize(String text) {
        // Null and empty strings come back unchanged, so substring(0, 1) never runs on them;
        // "month" becomes "Month", upper-cased in the device's default locale.
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    /** A tariff's period as the sheet writes it ("1 month", "3 months"). */
    public final String formatInterval(SubscriptionPeriod period) {
        return JsonHelper.formatPeriod(period, getResources());
    }

    /** The method rows; while paying (processing) they can't be chosen; oneTime hides them. */
    public final void bindPaymentMethods(List methods, boolean processing, boolean oneTime) {
        // Any method list, even an empty one, ends the loading view and shows the content.
        show(this.loadingView, false);
        show(this.contentView, true);
        // A fresh ArrayList is submitted because AsyncListDiffer ignores a list identical to the
        // one it already holds, so re-sending the same changed instance would draw nothing; null
        // clears the rows.
        if (this.methodsAdapter != null) {
            ((AsyncListDiffer) this.methodsAdapter.differ).submitList(methods != null ? new ArrayList(methods) : null);
        }
        if (this.methodsList != null) {
            // processing disables the RecyclerView itself, and oneTime hides the whole list
            // regardless of its contents.
            this.methodsList.setEnabled(!processing);
            this.methodsList.setVisibility(oneTime ? View.GONE : View.VISIBLE);
        }
        PurchaseCreationViewModel model = (PurchaseCreationViewModel) this.viewModel.getValue();
        // The consent row follows the view model's needsConsent on every redraw, not a parameter
        // of this method.
        show(this.consentRow, model.needsConsent());
    }

    /**
     * payEnabled: a method is chosen; then which button shows: pay, progress, pay with the offer,
     * the one-time (free period) button; loyaltyLocked disables the bonus switch; unconfigured:
     * the discount is still being worked out (no pay button).
     */
    public final void bindButtons(boolean payEnabled, boolean showPay, boolean showProgress, boolean showOffer, boolean showOneTime, boolean loyaltyLocked, boolean unconfigured) {
        // Visibility and enabled state are set separately, so the pay button can be shown while
        // still disabled because no method is chosen.
        show(this.payButton, showPay);
        if (this.payButton != null) {
            this.payButton.setEnabled(payEnabled);
        }
        // The progress view also covers the unconfigured case: with showProgress false and
        // unconfigured true it is still shown.
        show(this.progressView, showProgress || unconfigured);
        show(this.offerButton, showOffer);
        show(this.oneTimeButton, showOneTime);
        // bindPaymentMethodState and bindOffer also set this switch's enabled state; whichever of
        // them runs last decides it.
        if (this.bonusesSwitch != null) {
            this.bonusesSwitch.setEnabled(!loyaltyLocked);
        }
    }

    /** The bonus offer's row: what the switch does and whether it is on; null hides it. */
    public final void bindOffer(BonusState offer) {
        Object value = offer;
        String text = null;
        boolean checked = false;
        boolean switchable = true;
        // Each BonusState kind yields the row's text, the switch's checked value and whether the
        // switch shows at all. A null offer, or any kind not listed, leaves text null, checked
        // false and the switch visible, and the null text hides the row.
        if (value instanceof FullOffer) {
            text = getString(R.string.sdk_pay_bonuses_spend, ((FullOffer) value).amount);
            checked = ((FullOffer) value).checked;
        } else if (value instanceof PartialOffer) {
            text = getString(R.string.sdk_pay_bonuses_spend, ((PartialOffer) value).amount);
            checked = ((PartialOffer) value).checked;
        } else if (value instanceof NoBonuses) {
            // NoBonuses, MaxDiscount and MinDiscount all fill the spend text with accumulateAmount
            // and take withdrawChecked as the switch value.
            text = getString(R.string.sdk_pay_bonuses_spend, ((NoBonuses) value).accumulateAmount);
            checked = ((NoBonuses) value).withdrawChecked;
        } else if (value instanceof MaxDiscount) {
            text = getString(R.string.sdk_pay_bonuses_spend, ((MaxDiscount) value).accumulateAmount);
            checked = ((MaxDiscount) value).withdrawChecked;
        } else if (value instanceof MinDiscount) {
            text = getString(R.string.sdk_pay_bonuses_spend, ((MinDiscount) value).accumulateAmount);
            checked = ((MinDiscount) value).withdrawChecked;
        } else if (value instanceof FourthTierOffer) {
            // Earning bonuses offers no switch, so switchable becomes false and the switch is
            // hidden below.
            text = getString(R.string.sdk_pay_bonuses_earn, ((FourthTierOffer) value).amount);
            switchable = false;
        } else if (value instanceof BonusesDisabled) {
            text = getString(R.string.sdk_pay_bonuses_disabled);
            switchable = false;
        } else if (value instanceof BonusesLoading) {
            // While bonuses load, the row keeps the text and switch position it already shows; the
            // switch is disabled further down.
            text = this.bonusesText != null ? String.valueOf(this.bonusesText.getText()) : null;
            checked = this.bonusesSwitch != null && this.bonusesSwitch.isChecked();
        }
        // The row shows whenever some text was chosen, even when the switch itself is hidden.
        show(this.bonusesRow, text != null);
        if (this.bonusesText != null) {
            this.bonusesText.setText(text);
        }
        SdkPaySwitchView toggle = this.bonusesSwitch;
        if (toggle != null) {
            // The listener is cleared before setChecked and attached again afterwards, so drawing
            // the state cannot call onBonusesSwitch through this switch; only changes made after
            // rebinding reach the view model.
            toggle.setListener(null);
            toggle.setChecked(checked);
            toggle.setVisibility(switchable ? View.VISIBLE : View.GONE);
            // The switch stays disabled when it is not switchable or while bonuses load,
            // overriding what bindButtons set.
            toggle.setEnabled(switchable && !(value instanceof BonusesLoading));
            PurchaseCreationViewModel model = (PurchaseCreationViewModel) this.viewModel.getValue();
            toggle.setListener(new ReferenceHandler(1, model, PurchaseCreationViewModel.class, "onBonusesSwitch", "onBonusesSwitch(Z)V", 0, 0, 26));
        }
    }

    /** Prices, coupons and bonuses of a product or application purchase. */
    public final void bindPurchaseDetails(PriceBlock amount, CouponListState coupons, BonusState bonuses, List methods, SheetExtraBlock state, boolean loyaltyAvailable, boolean loyaltyLocked) {
        show(this.singlePriceView, true);
        show(this.subscriptionInfoView, false);
        if (amount != null) {
            // The undiscounted price shows only beside a coupon or bonus discount. With neither,
            // priceText is hidden and only finalPrice appears; with a coupon discount, price,
            // discount and final price all show.
            text(this.priceText, amount.discountText != null || amount.bonusText != null ? amount.price : null);
            text(this.couponDiscountText, amount.discountText);
            text(this.bonusDiscountText, amount.bonusText);
            text(this.finalPriceText, amount.finalPrice);
        }
        // Without loyalty, coupons are drawn as NoCoupons, which hides their row and list, and the
        // bonus row is hidden as well.
        bindCoupons(loyaltyAvailable ? coupons : NoCoupons.INSTANCE);
        if (!loyaltyAvailable) {
            show(this.bonusesRow, false);
        }
        // Last, the bonus switch's enabled state follows loyaltyLocked and whether the discount is
        // still pending.
        bindPaymentMethodState(state, loyaltyLocked);
    }

    /** The coupons and bonus offer of a subscription. */
    public final void bindSubscriptionLoyalty(CouponListState coupons, BonusState bonuses) {
        bindCoupons(coupons);
        bindOffer(bonuses);
    }

    /** A subscription's method rows and its loyalty block. */
    public final void bindSubscriptionMethods(List methods, SheetExtraBlock state) {
        // Only the consent row is refreshed here, from the view model's needsConsent.
        show(this.consentRow, ((PurchaseCreationViewModel) this.viewModel.getValue()).needsConsent());
    }

    /** While the discount is worked out (Pending), the bonus switch waits. */
    public final void bindPaymentMethodState(SheetExtraBlock state, boolean loyaltyLocked) {
        if (this.bonusesSwitch != null) {
            // For example, a Pending state with loyaltyLocked false disables the switch; once the
            // state is no longer Pending, it is enabled again unless loyalty is locked.
            this.bonusesSwitch.setEnabled(!loyaltyLocked && !(state instanceof Pending));
        }
    }

    /** The purchase's icon (not loaded: the placeholder shows), title and subtitle. */
    public final void bindHeader(String iconUrl, String title, String subtitle) {
        if (this.headerIcon != null) {
            JsonHelper.loadImage(this.headerIcon, iconUrl, Integer.valueOf(2131165424), 4);
        }
        text(this.headerTitle, title);
        text(this.headerSubtitle, subtitle);
    }

    public final void bindCoupons(CouponListState coupons) {
        // A null state is drawn like NoCoupons: the row and the list are hidden.
        CouponListState state = coupons != null ? coupons : NoCoupons.INSTANCE;
        boolean any = !(state instanceof NoCoupons);
        show(this.couponsRow, any);
        if (this.couponsText != null) {
            // The row shows the chosen coupon's nominal when a coupon is selected, and the
            // no-coupon text otherwise.
            this.couponsText.setText(state instanceof SelectedCouponState ? getString(R.string.sdk_pay_coupons_chosen, ((SelectedCouponState) state).selectedCoupon.nominal) : getString(R.string.sdk_pay_coupons_none));
        }
        // The list shows only when some coupon state other than NoCoupons is present and that
        // state reports the list as visible.
        show(this.couponsList, any && state.isListVisible());
        // Copying into a new ArrayList makes AsyncListDiffer compute a diff even when the parser
        // returns the same list instance again.
        if (this.couponsAdapter != null) {
            ((AsyncListDiffer) this.couponsAdapter.differ).submitList(new ArrayList(CouponParser.coupons(state)));
        }
    }

    /** A coupon or bonus change did not happen: the message shows, and the rows show what holds. */
    public final void onChangeRefused(Object error) {
        if (this.couponsAdapter != null) {
            // Rebinding every coupon row redraws each one from the list the adapter already holds,
            // overwriting anything a row changed on its own.
            this.couponsAdapter.notifyDataSetChanged();
        }
        // The current state is read straight from the store rather than waiting for a new
        // emission. Only product and subscription loaded states carry a bonus offer; any other
        // state leaves the bonus row as it is.
        Object state = ((PurchaseCreationViewModel) this.viewModel.getValue()).stateStore.current;
        BonusState offer = state instanceof ProductLoadedState2 ? ((ProductLoadedState2) state).bonusState : state instanceof SubscriptionLoadedState ? ((SubscriptionLoadedState) state).bonusState : null;
        if (offer != null) {
            bindOffer(offer);
        }
    }

    /** A coupon row's click goes to the view model. */
    public static final class CouponClicked implements CouponClickReceiver {
        public final PurchaseCreationViewModel viewModel;

        public CouponClicked(PurchaseCreationViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public final void onCouponClick(Object coupon) {
            this.viewModel.onCouponClick(coupon);
        }
    }

    /** Kind 0 pays, 1 opens or closes the coupon list, 2 opens the consent screen, 3 the receipt sheet. */
    public static final class Click implements View.OnClickListener {
        public final PaymentFragment fragment;
        public final int kind;

        public Click(PaymentFragment fragment, int kind) {
            this.fragment = fragment;
            this.kind = kind;
        }

        @Override
        public final void onClick(View view) {
            PurchaseCreationViewModel model = (PurchaseCreationViewModel) this.fragment.viewModel.getValue();
            // Kind 2, and any other unlisted kind, reaches the default branch and opens consent.
            switch (this.kind) {
                case 0:
                    model.processSelectedMethod();
                    break;
                case 1:
                    model.toggleCouponList();
                    break;
                case 3:
                    model.openReceipt();
                    break;
                default:
                    model.openConsent();
                    break;
            }
        }
    }

    /** A one-off event of the sheet: a PaymentError is told to the user (ScreenUpdateHandler kind 1). */
    public static final class Event extends Lambda implements Function1 {
        public final PaymentFragment fragment;

        public Event(PaymentFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object event) {
            // Only PaymentError events are handled, and only while the fragment has a view,
            // because both steps touch views; all other events are dropped.
            if (event instanceof PaymentError && this.fragment.getView() != null) {
                // The message is shown first, then the coupon and bonus rows are redrawn from the
                // state the view model holds.
                new ScreenUpdateHandler(this.fragment, 1).invoke(event);
                this.fragment.onChangeRefused(event);
            }
            return Unit.INSTANCE;
        }
    }
}
