package app.payment2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback that drives the payment screen; kind picks the behaviour of h: 0 sets up a fragment
 * transaction, 1 shows coupon or bonus errors, and any other value renders a screen state.
 */
public final class ScreenUpdateHandler extends Lambda implements Function1 {
    public final int kind;
    public final PaymentFragment fragment;

    /**
     * The kind is fixed at construction, so one instance always handles the same kind of input.
     */
    public ScreenUpdateHandler(PaymentFragment paymentFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = paymentFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.kind;
        PaymentFragment paymentFragment = this.fragment;
        switch (i) {
            case 0: {
                FragmentTransaction transaction = (FragmentTransaction) p0;
                Intrinsics.checkNotNullParameter(transaction, "transaction");
                // The transaction gets its animation resources before it is handed the fragment,
                // so they are set before PaymentFragment is attached.
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_out_left, R.anim.slide_out_left);
                transaction.replace(2131296666, paymentFragment, PaymentFragment.class.getSimpleName());
                return Unit.INSTANCE;
            }
            case 1: {
                PaymentError error = (PaymentError) p0;
                Intrinsics.checkNotNullParameter(error, "error");
                // Each coupon or bonus error type maps to its own message. Error types not listed
                // here are ignored without any feedback.
                if (error instanceof CouponSelectionError) {
                    View anchor = paymentFragment.snackbarAnchor;
                    // No snackbar is shown while there is no anchor view.
                    if (anchor != null) {
                        String string = paymentFragment.getString(2131755206);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sdk_pay_coupon_selection_error)");
                        JsonHelper.showSnackbar(anchor, string);
                    }
                } else if (error instanceof CouponUnselectError) {
                    View anchor = paymentFragment.snackbarAnchor;
                    if (anchor != null) {
                        String string = paymentFragment.getString(2131755210);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sdk_pay_coupon_unselect_error)");
                        JsonHelper.showSnackbar(anchor, string);
                    }
                } else if (error instanceof CouponSelectLockedError) {
                    View anchor = paymentFragment.snackbarAnchor;
                    if (anchor != null) {
                        String string = paymentFragment.getString(2131755202);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sdk_p…on_select_locked_message)");
                        JsonHelper.showSnackbar(anchor, string);
                    }
                } else if (error instanceof CouponUnselectLockedError) {
                    View anchor = paymentFragment.snackbarAnchor;
                    if (anchor != null) {
                        String string = paymentFragment.getString(2131755211);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sdk_p…_unselect_locked_message)");
                        JsonHelper.showSnackbar(anchor, string);
                    }
                } else if (error instanceof BonusesSelectionError) {
                    View anchor = paymentFragment.snackbarAnchor;
                    if (anchor != null) {
                        String string = paymentFragment.getString(2131755184);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sdk_p…_bonuses_selection_error)");
                        JsonHelper.showSnackbar(anchor, string);
                    }
                } else if (error instanceof BonusesUnselectError) {
                    View anchor = paymentFragment.snackbarAnchor;
                    if (anchor != null) {
                        String string = paymentFragment.getString(2131755188);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sdk_pay_bonuses_unselect_error)");
                        JsonHelper.showSnackbar(anchor, string);
                    }
                } else if (error instanceof BonusesSelectLockedError) {
                    View anchor = paymentFragment.snackbarAnchor;
                    if (anchor != null) {
                        String string = paymentFragment.getString(2131755183);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sdk_p…es_select_locked_message)");
                        JsonHelper.showSnackbar(anchor, string);
                    }
                } else if (error instanceof BonusesUnselectLockedError) {
                    View anchor = paymentFragment.snackbarAnchor;
                    if (anchor != null) {
                        String string = paymentFragment.getString(2131755189);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sdk_p…_unselect_locked_message)");
                        JsonHelper.showSnackbar(anchor, string);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                // Any kind other than 0 and 1 falls through to the state rendering below.
                break;
        }
        PurchaseScreenState state = (PurchaseScreenState) p0;
        Intrinsics.checkNotNullParameter(state, "state");
        Pending unconfigured = Pending.INSTANCE;
        if (state instanceof PurchaseLoadedState) {
            PurchaseLoadedState purchaseLoadedState = (PurchaseLoadedState) state;
            SheetExtraBlock paymentMethodState = purchaseLoadedState.extraBlock;
            paymentFragment.bindPaymentMethods(purchaseLoadedState.items, false, false);
            // The pay-button flag and the last flag come from the same check on paymentMethodState
            // with opposite sense, so exactly one of them is true.
            paymentFragment.bindButtons(purchaseLoadedState.payEnabled, !Intrinsics.areEqual(paymentMethodState, unconfigured), false, false, false, false, Intrinsics.areEqual(paymentMethodState, unconfigured));
            // A plain purchase never shows an offer, so any earlier one is cleared.
            paymentFragment.bindOffer(null);
            paymentFragment.bindPurchaseDetails(purchaseLoadedState.amount, purchaseLoadedState.coupons, purchaseLoadedState.bonusState, purchaseLoadedState.items, purchaseLoadedState.extraBlock, purchaseLoadedState.loyaltyAvailable, false);
            ProductDetails application = purchaseLoadedState.purchase.application;
            String value = application.icon.getValue();
            String value2 = application.title.getValue();
            String string = paymentFragment.getString(2131755173);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sdk_p…cation_purchase_subtitle)");
            paymentFragment.bindHeader(value, value2, string);
        } else if (state instanceof ProductLoadedState2) {
            ProductLoadedState2 productLoadedState = (ProductLoadedState2) state;
            SheetExtraBlock paymentMethodState = productLoadedState.extraBlock;
            boolean processing = productLoadedState.processing;
            paymentFragment.bindPaymentMethods(productLoadedState.items, processing, false);
            boolean payEnabled = productLoadedState.payEnabled;
            boolean showPayButton;
            // The pay button and the progress indicator are mutually exclusive. When the check on
            // paymentMethodState is true, neither is shown.
            if (!processing && !Intrinsics.areEqual(paymentMethodState, unconfigured)) {
                showPayButton = true;
            } else {
                showPayButton = false;
            }
            boolean showProgress = processing && !Intrinsics.areEqual(paymentMethodState, unconfigured);
            paymentFragment.bindButtons(payEnabled, showPayButton, showProgress, false, false, productLoadedState.bonusesLocked, Intrinsics.areEqual(paymentMethodState, unconfigured));
            paymentFragment.bindPurchaseDetails(productLoadedState.amount, productLoadedState.coupons, productLoadedState.bonusState, productLoadedState.items, productLoadedState.extraBlock, productLoadedState.loyaltyAvailable, productLoadedState.bonusesLocked);
            ProductInfo2 product = productLoadedState.purchase.purchaseInfo;
            String value3 = product.getIcon().getValue();
            String value4 = product.getTitle().getValue();
            String string = paymentFragment.getString(2131755248);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sdk_p…roduct_purchase_subtitle)");
            paymentFragment.bindHeader(value3, value4, string);
            paymentFragment.bindOffer(productLoadedState.bonusState);
        } else if (state instanceof SubscriptionLoadedState) {
            SubscriptionLoadedState subscriptionLoadedState = (SubscriptionLoadedState) state;
            BonusState purchaseOffer = subscriptionLoadedState.bonusState;
            List list = subscriptionLoadedState.items;
            ArrayList arrayList = subscriptionLoadedState.tariffs;
            SheetExtraBlock paymentMethodState = subscriptionLoadedState.extraBlock;
            Tariff firstTariff = (Tariff) CollectionsKt.first(arrayList);
            boolean isOneTime = firstTariff instanceof OneTimeTariff;
            boolean isUnconfigured = Intrinsics.areEqual(paymentMethodState, unconfigured);
            // A one-time tariff changes how the payment method list is bound.
            paymentFragment.bindPaymentMethods(list, false, isOneTime);
            boolean payEnabled = subscriptionLoadedState.payEnabled;
            boolean processing = subscriptionLoadedState.processing;
            boolean showPayButton;
            // A one-time tariff hides the normal pay button and uses the one-time button instead.
            // That button also stays hidden while the method check is true.
            if (!processing && !isOneTime && !isUnconfigured) {
                showPayButton = true;
            } else {
                showPayButton = false;
            }
            boolean showOfferButton;
            // The offer button needs both an offer and payEnabled.
            if (purchaseOffer != null && payEnabled) {
                showOfferButton = true;
            } else {
                showOfferButton = false;
            }
            boolean showOneTimeButton;
            if (isOneTime && !isUnconfigured) {
                showOneTimeButton = true;
            } else {
                showOneTimeButton = false;
            }
            paymentFragment.bindButtons(payEnabled, showPayButton, processing, showOfferButton, showOneTimeButton, subscriptionLoadedState.loyaltyLocked, isUnconfigured);
            paymentFragment.bindSubscriptionLoyalty(subscriptionLoadedState.coupons, subscriptionLoadedState.bonusState);
            paymentFragment.bindSubscriptionMethods(list, paymentMethodState);
            boolean infoVisible = subscriptionLoadedState.infoVisible;
            View view = paymentFragment.singlePriceView;
            // The single-price view is always hidden for subscriptions. The subscription info view
            // follows infoVisible (0 is VISIBLE, 8 is GONE).
            if (view != null) {
                view.setVisibility(8);
            }
            View view2 = paymentFragment.subscriptionInfoView;
            if (view2 != null) {
                view2.setVisibility(infoVisible ? 0 : 8);
            }
            // The summary shows the one-time tariff first, then the start tariff, then the standard one
            Tariff tariff = null;
            for (Object item : arrayList) {
                if (item instanceof OneTimeTariff) {
                    tariff = (Tariff) item;
                    break;
                }
            }
            // If there is no one-time tariff, fall back to a start tariff, then to a standard one.
            if (tariff == null) {
                for (Object item : arrayList) {
                    if (item instanceof StartTariff) {
                        tariff = (Tariff) item;
                        break;
                    }
                }
                if (tariff == null) {
                    for (Object item : arrayList) {
                        if (item instanceof StandardTariff) {
                            tariff = (Tariff) item;
                            break;
                        }
                    }
                }
            }
            TextView textView = paymentFragment.tariffPriceText;
            if (textView != null) {
                String string2;
                if (tariff instanceof OneTimeTariff) {
                    string2 = paymentFragment.getString(2131755260, paymentFragment.formatInterval(((OneTimeTariff) tariff).interval));
                } else if (tariff instanceof StartTariff) {
                    StartTariff startTariffItem = (StartTariff) tariff;
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = paymentFragment.formatInterval(startTariffItem.interval);
                    formatArgs[1] = startTariffItem.price;
                    String string3 = paymentFragment.getString(2131755270, formatArgs);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.sdk_p…rtInterval, tariff.price)");
                    string2 = PaymentFragment.capitalize(string3);
                } else if (tariff instanceof StandardTariff) {
                    StandardTariff standardTariffItem = (StandardTariff) tariff;
                    String priceWithInterval = paymentFragment.formatInterval(standardTariffItem.interval);
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = standardTariffItem.price;
                    formatArgs[1] = priceWithInterval;
                    String string5 = paymentFragment.getString(2131755266, formatArgs);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.sdk_p….price, standardInterval)");
                    string2 = PaymentFragment.capitalize(string5);
                } else {
                    // Any other Tariff subtype throws. An empty list, or a list with none of the
                    // three kinds, yields empty text.
                    if (tariff != null) {
                        throw new NoWhenBranchMatchedException();
                    }
                    string2 = "";
                }
                textView.setText(string2);
            }
            // The tariff kinds are picked separately because the description and the blocks below
            // depend on which combinations are present.
            ArrayList<Object> oneTimeTariffs = new ArrayList<>();
            for (Object element : arrayList) {
                if (element instanceof OneTimeTariff) {
                    oneTimeTariffs.add(element);
                }
            }
            OneTimeTariff oneTimeTariff = (OneTimeTariff) CollectionsKt.firstOrNull(oneTimeTariffs);
            ArrayList<Object> startTariffs = new ArrayList<>();
            for (Object element : arrayList) {
                if (element instanceof StartTariff) {
                    startTariffs.add(element);
                }
            }
            StartTariff startTariff = (StartTariff) CollectionsKt.firstOrNull(startTariffs);
            ArrayList<Object> standardTariffs = new ArrayList<>();
            for (Object element : arrayList) {
                if (element instanceof StandardTariff) {
                    standardTariffs.add(element);
                }
            }
            StandardTariff standardTariff = (StandardTariff) CollectionsKt.firstOrNull(standardTariffs);
            TextView textView2 = paymentFragment.tariffDescriptionText;
            if (textView2 != null) {
                String string7;
                // When all three kinds are present, the start price is wrapped in its own format
                // before it goes into the combined description.
                if (oneTimeTariff != null && startTariff != null && standardTariff != null) {
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = paymentFragment.getString(2131755269, startTariff.price);
                    Intrinsics.checkNotNullExpressionValue(formatArgs[0], "getString(R.string.sdk_p…title, startTariff.price)");
                    formatArgs[1] = standardTariff.price;
                    string7 = paymentFragment.getString(2131755259, formatArgs);
                } else if (oneTimeTariff == null && startTariff == null || standardTariff == null) {
                    if (standardTariff != null) {
                        string7 = paymentFragment.getString(2131755268);
                    } else {
                        string7 = "";
                    }
                } else {
                    string7 = paymentFragment.getString(2131755272, standardTariff.price);
                }
                textView2.setText(string7);
            }
            View view3 = paymentFragment.oneTimeTariffBlock;
            if (view3 != null) {
                view3.setVisibility(oneTimeTariff != null ? 0 : 8);
            }
            String oneTimeInterval = oneTimeTariff != null ? paymentFragment.formatInterval(oneTimeTariff.interval) : null;
            TextView textView3 = paymentFragment.oneTimeTariffIntervalText;
            if (textView3 != null) {
                // Only a single-unit interval is capitalised. Longer intervals keep the
                // formatter's case.
                if (oneTimeInterval != null && oneTimeTariff.interval.getCount() == 1) {
                    oneTimeInterval = PaymentFragment.capitalize(oneTimeInterval);
                }
                textView3.setText(oneTimeInterval);
            }
            TextView textView4 = paymentFragment.oneTimeTariffPriceText;
            if (textView4 != null) {
                textView4.setText(oneTimeTariff != null ? oneTimeTariff.price : null);
            }
            View view4 = paymentFragment.startTariffBlock;
            if (view4 != null) {
                view4.setVisibility(startTariff != null ? 0 : 8);
            }
            String startInterval = startTariff != null ? paymentFragment.formatInterval(startTariff.interval) : null;
            TextView textView5 = paymentFragment.startTariffIntervalText;
            if (textView5 != null) {
                // The start interval uses a different wording when a one-time tariff precedes it.
                // Otherwise it is only capitalised. Without a start tariff the text is null.
                textView5.setText(startInterval != null ? oneTimeTariff != null ? paymentFragment.getString(2131755269, startInterval) : PaymentFragment.capitalize(startInterval) : null);
            }
            TextView textView6 = paymentFragment.startTariffPriceText;
            if (textView6 != null) {
                textView6.setText(startTariff != null ? startTariff.price : null);
            }
            View view5 = paymentFragment.standardTariffBlock;
            if (view5 != null) {
                view5.setVisibility(standardTariff != null ? 0 : 8);
            }
            String standardInterval = standardTariff != null ? paymentFragment.formatInterval(standardTariff.interval) : null;
            TextView textView7 = paymentFragment.standardTariffIntervalText;
            if (textView7 != null) {
                // The standard interval has one format when it is the only kind present and
                // another when it follows a one-time or start tariff.
                textView7.setText(standardInterval != null ? oneTimeTariff == null && startTariff == null ? paymentFragment.getString(2131755264, standardInterval) : paymentFragment.getString(2131755265, standardInterval) : null);
            }
            TextView textView8 = paymentFragment.standardTariffPriceText;
            if (textView8 != null) {
                textView8.setText(standardTariff != null ? standardTariff.price : null);
            }
            TextView textView9 = paymentFragment.totalPriceText;
            if (textView9 != null) {
                // The total shows the price of the first present kind in the order one-time,
                // start, standard. It is empty when none is present.
                textView9.setText(oneTimeTariff != null ? oneTimeTariff.price : startTariff != null ? startTariff.price : standardTariff != null ? standardTariff.price : "");
            }
            boolean loyaltyLocked = subscriptionLoadedState.loyaltyLocked;
            Resources resources = paymentFragment.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            // The title is derived from the same tariff that set isOneTime, not from the one
            // chosen for the summary, and the same text goes into all four title views.
            String formattedTariffTitle = JsonHelper.formatTariffTitle(firstTariff, resources);
            TextView textView10 = paymentFragment.tariffTitleHeader;
            if (textView10 != null) {
                textView10.setText(formattedTariffTitle);
            }
            TextView textView11 = paymentFragment.tariffTitleSummary;
            if (textView11 != null) {
                textView11.setText(formattedTariffTitle);
            }
            TextView textView12 = paymentFragment.tariffTitleDetails;
            if (textView12 != null) {
                textView12.setText(formattedTariffTitle);
            }
            TextView textView13 = paymentFragment.tariffTitleFooter;
            if (textView13 != null) {
                textView13.setText(formattedTariffTitle);
            }
            paymentFragment.bindPaymentMethodState(paymentMethodState, loyaltyLocked);
            // The offer link text is set only for one-time tariffs, so in other cases it keeps
            // whatever it showed before.
            if (isOneTime) {
                TextView textView14 = paymentFragment.offerLinkText;
                if (textView14 != null) {
                    String string8 = paymentFragment.getString(2131755263);
                    Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.sdk_p…urchase_with_offer_title)");
                    String string9 = paymentFragment.getString(2131755235);
                    Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.sdk_pay_offer_link_text)");
                    JsonHelper.setLinkText(textView14, string8, string9, new OfferLinkAction(paymentFragment, 5));
                }
            }
            ProductInfo2 subscriptionProductDetails = subscriptionLoadedState.purchase.purchaseInfo;
            String value5 = subscriptionProductDetails.getIcon().getValue();
            String value6 = subscriptionProductDetails.getTitle().getValue();
            String string10 = paymentFragment.getString(2131755273);
            Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.sdk_p…iption_purchase_subtitle)");
            paymentFragment.bindHeader(value5, value6, string10);
            paymentFragment.bindOffer(purchaseOffer);
        } else if (state instanceof NoOpHandler) {
            View view6 = paymentFragment.loadingView;
            if (view6 != null) {
                view6.setVisibility(0);
            }
            View view7 = paymentFragment.contentView;
            if (view7 != null) {
                view7.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }
}
