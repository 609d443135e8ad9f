/*
 * Applies one of three updates to a PaymentFragment. In one, a fragment transaction gets slide
 * animations and the fragment is placed into a container. In another, a PaymentError becomes a
 * localized snackbar message. In the third, a PurchaseScreenState is rendered by calling the
 * fragment's bind methods and by setting its views directly. Each path returns Unit. Rendering
 * reads many nullable view fields on the fragment and skips any that is null, so a missing view is
 * passed over rather than failing.
 */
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
 * Callback that drives the payment screen; kind picks the behaviour of invoke: 0 sets up a fragment
 * transaction, 1 shows coupon or bonus errors, and any other value renders a screen state.
 */
public final class ScreenUpdateHandler extends Lambda implements Function1 {
    public final int kind;
    public final PaymentFragment fragment;

    public ScreenUpdateHandler(PaymentFragment paymentFragment, int kind) {
        // super(1) declares the lambda's arity to match Function1's single argument.
        super(1);
        this.kind = kind;
        this.fragment = paymentFragment;
    }

    @Override
    public final Object invoke(Object input) {
        PaymentFragment paymentFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // The input must be a FragmentTransaction; otherwise the cast throws before the
                // null check runs.
                FragmentTransaction transaction = (FragmentTransaction) input;
                Intrinsics.checkNotNullParameter(transaction, "transaction");
                // Enter uses slide_in_right, and the exit, pop-enter and pop-exit slots all use
                // slide_out_left.
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_out_left, R.anim.slide_out_left);
                // replace removes the fragments already in the container and adds this one. It is
                // tagged with its simple class name so it can be found by tag later.
                transaction.replace(2131296666, paymentFragment, PaymentFragment.class.getSimpleName());
                return Unit.INSTANCE;
            }
            case 1: {
                PaymentError error = (PaymentError) input;
                Intrinsics.checkNotNullParameter(error, "error");
                // Each of the eight known error types maps to its own string resource, and only
                // the resource differs between branches. Each branch reads snackbarAnchor fresh
                // and skips the snackbar when it is null. An error of any other type is silently
                // ignored, and Unit is still returned.
                if (error instanceof CouponSelectionError) {
                    View anchor = paymentFragment.snackbarAnchor;
                    if (anchor != null) {
                        String message = paymentFragment.getString(2131755206);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.sdk_pay_coupon_selection_error)");
                        JsonHelper.showSnackbar(anchor, message);
                    }
                } else if (error instanceof CouponUnselectError) {
                    View anchor = paymentFragment.snackbarAnchor;
                    if (anchor != null) {
                        String message = paymentFragment.getString(2131755210);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.sdk_pay_coupon_unselect_error)");
                        JsonHelper.showSnackbar(anchor, message);
                    }
                } else if (error instanceof CouponSelectLockedError) {
                    View anchor = paymentFragment.snackbarAnchor;
                    if (anchor != null) {
                        String message = paymentFragment.getString(2131755202);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.sdk_p…on_select_locked_message)");
                        JsonHelper.showSnackbar(anchor, message);
                    }
                } else if (error instanceof CouponUnselectLockedError) {
                    View anchor = paymentFragment.snackbarAnchor;
                    if (anchor != null) {
                        String message = paymentFragment.getString(2131755211);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.sdk_p…_unselect_locked_message)");
                        JsonHelper.showSnackbar(anchor, message);
                    }
                } else if (error instanceof BonusesSelectionError) {
                    View anchor = paymentFragment.snackbarAnchor;
                    if (anchor != null) {
                        String message = paymentFragment.getString(2131755184);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.sdk_p…_bonuses_selection_error)");
                        JsonHelper.showSnackbar(anchor, message);
                    }
                } else if (error instanceof BonusesUnselectError) {
                    View anchor = paymentFragment.snackbarAnchor;
                    if (anchor != null) {
                        String message = paymentFragment.getString(2131755188);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.sdk_pay_bonuses_unselect_error)");
                        JsonHelper.showSnackbar(anchor, message);
                    }
                } else if (error instanceof BonusesSelectLockedError) {
                    View anchor = paymentFragment.snackbarAnchor;
                    if (anchor != null) {
                        String message = paymentFragment.getString(2131755183);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.sdk_p…es_select_locked_message)");
                        JsonHelper.showSnackbar(anchor, message);
                    }
                } else if (error instanceof BonusesUnselectLockedError) {
                    View anchor = paymentFragment.snackbarAnchor;
                    if (anchor != null) {
                        String message = paymentFragment.getString(2131755189);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.sdk_p…_unselect_locked_message)");
                        JsonHelper.showSnackbar(anchor, message);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                break;
        }
        // Reached for any kind other than 0 or 1. The input must be a PurchaseScreenState, or the
        // cast throws.
        PurchaseScreenState state = (PurchaseScreenState) input;
        Intrinsics.checkNotNullParameter(state, "state");
        // Each state's extraBlock is compared with Pending.INSTANCE. Equality hides the pay button
        // and sets the last bindButtons flag to true.
        Pending unconfigured = Pending.INSTANCE;
        if (state instanceof PurchaseLoadedState) {
            PurchaseLoadedState purchaseLoadedState = (PurchaseLoadedState) state;
            SheetExtraBlock paymentMethodState = purchaseLoadedState.extraBlock;
            // Application purchases never pass processing or one-time to bindPaymentMethods.
            // bindButtons gets false for the progress, offer, one-time and locked slots, and the
            // offer is cleared with null.
            paymentFragment.bindPaymentMethods(purchaseLoadedState.items, false, false);
            paymentFragment.bindButtons(purchaseLoadedState.payEnabled, !Intrinsics.areEqual(paymentMethodState, unconfigured), false, false, false, false, Intrinsics.areEqual(paymentMethodState, unconfigured));
            paymentFragment.bindOffer(null);
            // The final false means bonuses are never locked for application purchases.
            paymentFragment.bindPurchaseDetails(purchaseLoadedState.amount, purchaseLoadedState.coupons, purchaseLoadedState.bonusState, purchaseLoadedState.items, purchaseLoadedState.extraBlock, purchaseLoadedState.loyaltyAvailable, false);
            // Header icon and title come from purchase.application, with a fixed
            // application-purchase subtitle.
            ProductDetails application = purchaseLoadedState.purchase.application;
            String iconUrl = application.icon.getValue();
            String title = application.title.getValue();
            String subtitle = paymentFragment.getString(2131755173);
            Intrinsics.checkNotNullExpressionValue(subtitle, "getString(R.string.sdk_p…cation_purchase_subtitle)");
            paymentFragment.bindHeader(iconUrl, title, subtitle);
        } else if (state instanceof ProductLoadedState2) {
            ProductLoadedState2 productLoadedState = (ProductLoadedState2) state;
            SheetExtraBlock paymentMethodState = productLoadedState.extraBlock;
            // processing is passed to bindPaymentMethods, and it swaps the pay button for progress
            // only while extraBlock is not Pending. For example, with processing true and a
            // non-Pending block, showPayButton is false and showProgress is true. With a Pending
            // block, both are false whatever processing is.
            boolean processing = productLoadedState.processing;
            paymentFragment.bindPaymentMethods(productLoadedState.items, processing, false);
            boolean payEnabled = productLoadedState.payEnabled;
            boolean showPayButton;
            if (!processing && !Intrinsics.areEqual(paymentMethodState, unconfigured)) {
                showPayButton = true;
            } else {
                showPayButton = false;
            }
            boolean showProgress = processing && !Intrinsics.areEqual(paymentMethodState, unconfigured);
            paymentFragment.bindButtons(payEnabled, showPayButton, showProgress, false, false, productLoadedState.bonusesLocked, Intrinsics.areEqual(paymentMethodState, unconfigured));
            // Products pass their own bonusesLocked flag here and to bindButtons' locked slot.
            // Subscriptions use loyaltyLocked instead.
            paymentFragment.bindPurchaseDetails(productLoadedState.amount, productLoadedState.coupons, productLoadedState.bonusState, productLoadedState.items, productLoadedState.extraBlock, productLoadedState.loyaltyAvailable, productLoadedState.bonusesLocked);
            // Products take icon and title from purchaseInfo through its getters, and bind the
            // offer after the header.
            ProductInfo2 product = productLoadedState.purchase.purchaseInfo;
            String iconUrl = product.getIcon().getValue();
            String title = product.getTitle().getValue();
            String subtitle = paymentFragment.getString(2131755248);
            Intrinsics.checkNotNullExpressionValue(subtitle, "getString(R.string.sdk_p…roduct_purchase_subtitle)");
            paymentFragment.bindHeader(iconUrl, title, subtitle);
            paymentFragment.bindOffer(productLoadedState.bonusState);
        } else if (state instanceof SubscriptionLoadedState) {
            SubscriptionLoadedState subscriptionLoadedState = (SubscriptionLoadedState) state;
            // bonusState doubles as the offer: it decides showOfferButton, feeds the loyalty
            // binding and is passed to bindOffer at the end.
            BonusState purchaseOffer = subscriptionLoadedState.bonusState;
            List items = subscriptionLoadedState.items;
            ArrayList tariffs = subscriptionLoadedState.tariffs;
            SheetExtraBlock paymentMethodState = subscriptionLoadedState.extraBlock;
            // first throws on an empty list, so a subscription state must carry at least one
            // tariff. Only this first tariff decides isOneTime and the title text written further
            // down.
            Tariff firstTariff = (Tariff) CollectionsKt.first(tariffs);
            boolean isOneTime = firstTariff instanceof OneTimeTariff;
            boolean isUnconfigured = Intrinsics.areEqual(paymentMethodState, unconfigured);
            // isOneTime goes to bindPaymentMethods as its third argument, which the other two
            // states always pass as false.
            paymentFragment.bindPaymentMethods(items, false, isOneTime);
            boolean payEnabled = subscriptionLoadedState.payEnabled;
            boolean processing = subscriptionLoadedState.processing;
            boolean showPayButton;
            // For example, with processing false, a first tariff that is a StartTariff and a
            // non-Pending block, showPayButton is true and showOneTimeButton is false. With a
            // one-time first tariff the two swap. The offer button needs both a non-null
            // bonusState and payEnabled.
            if (!processing && !isOneTime && !isUnconfigured) {
                showPayButton = true;
            } else {
                showPayButton = false;
            }
            boolean showOfferButton;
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
            // processing goes straight into the progress slot, and loyaltyLocked takes the locked
            // slot that products fill with bonusesLocked.
            paymentFragment.bindButtons(payEnabled, showPayButton, processing, showOfferButton, showOneTimeButton, subscriptionLoadedState.loyaltyLocked, isUnconfigured);
            // Subscriptions bind loyalty and payment methods through their own methods instead of
            // bindPurchaseDetails.
            paymentFragment.bindSubscriptionLoyalty(subscriptionLoadedState.coupons, subscriptionLoadedState.bonusState);
            paymentFragment.bindSubscriptionMethods(items, paymentMethodState);
            boolean infoVisible = subscriptionLoadedState.infoVisible;
            View singlePriceView = paymentFragment.singlePriceView;
            // The single-price view is always hidden for subscriptions. The subscription info view
            // follows infoVisible.
            if (singlePriceView != null) {
                singlePriceView.setVisibility(View.GONE);
            }
            View subscriptionInfoView = paymentFragment.subscriptionInfoView;
            if (subscriptionInfoView != null) {
                subscriptionInfoView.setVisibility(infoVisible ? View.VISIBLE : View.GONE);
            }
            // The summary shows the one-time tariff first, then the start tariff, then the standard one
            Tariff tariff = null;
            // Each search stops at the first match in list order, so when a type appears more than
            // once the earliest one wins.
            for (Object item : tariffs) {
                if (item instanceof OneTimeTariff) {
                    tariff = (Tariff) item;
                    break;
                }
            }
            if (tariff == null) {
                for (Object item : tariffs) {
                    if (item instanceof StartTariff) {
                        tariff = (Tariff) item;
                        break;
                    }
                }
                if (tariff == null) {
                    for (Object item : tariffs) {
                        if (item instanceof StandardTariff) {
                            tariff = (Tariff) item;
                            break;
                        }
                    }
                }
            }
            TextView tariffPriceText = paymentFragment.tariffPriceText;
            if (tariffPriceText != null) {
                String tariffPrice;
                // A one-time tariff shows only its interval. A start tariff shows interval then
                // price, and a standard tariff shows price then interval; these last two are
                // capitalized. NoWhenBranchMatchedException is reached only for a non-null tariff
                // of another Tariff subtype, and having no tariff yields an empty string.
                if (tariff instanceof OneTimeTariff) {
                    tariffPrice = paymentFragment.getString(2131755260, paymentFragment.formatInterval(((OneTimeTariff) tariff).interval));
                } else if (tariff instanceof StartTariff) {
                    StartTariff startTariffItem = (StartTariff) tariff;
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = paymentFragment.formatInterval(startTariffItem.interval);
                    formatArgs[1] = startTariffItem.price;
                    String startPrice = paymentFragment.getString(2131755270, formatArgs);
                    Intrinsics.checkNotNullExpressionValue(startPrice, "getString(R.string.sdk_p…rtInterval, tariff.price)");
                    tariffPrice = PaymentFragment.capitalize(startPrice);
                } else if (tariff instanceof StandardTariff) {
                    StandardTariff standardTariffItem = (StandardTariff) tariff;
                    String standardInterval = paymentFragment.formatInterval(standardTariffItem.interval);
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = standardTariffItem.price;
                    formatArgs[1] = standardInterval;
                    String standardPrice = paymentFragment.getString(2131755266, formatArgs);
                    Intrinsics.checkNotNullExpressionValue(standardPrice, "getString(R.string.sdk_p….price, standardInterval)");
                    tariffPrice = PaymentFragment.capitalize(standardPrice);
                } else {
                    if (tariff != null) {
                        throw new NoWhenBranchMatchedException();
                    }
                    tariffPrice = "";
                }
                tariffPriceText.setText(tariffPrice);
            }
            // The first tariff of each type is picked again, separately from the summary choice,
            // so all three blocks can show at once when the list holds every type.
            ArrayList<Object> oneTimeTariffs = new ArrayList<>();
            for (Object element : tariffs) {
                if (element instanceof OneTimeTariff) {
                    oneTimeTariffs.add(element);
                }
            }
            // firstOrNull returns null for an empty filtered list, and the null checks below rely
            // on that.
            OneTimeTariff oneTimeTariff = (OneTimeTariff) CollectionsKt.firstOrNull(oneTimeTariffs);
            ArrayList<Object> startTariffs = new ArrayList<>();
            for (Object element : tariffs) {
                if (element instanceof StartTariff) {
                    startTariffs.add(element);
                }
            }
            StartTariff startTariff = (StartTariff) CollectionsKt.firstOrNull(startTariffs);
            ArrayList<Object> standardTariffs = new ArrayList<>();
            for (Object element : tariffs) {
                if (element instanceof StandardTariff) {
                    standardTariffs.add(element);
                }
            }
            StandardTariff standardTariff = (StandardTariff) CollectionsKt.firstOrNull(standardTariffs);
            TextView tariffDescriptionText = paymentFragment.tariffDescriptionText;
            if (tariffDescriptionText != null) {
                String description;
                // Because && binds tighter than ||, the next test reads as: no one-time and no
                // start, or no standard. All three present gives the combined text, and a missing
                // standard gives an empty string. Standard alone gives the fixed text, and
                // standard with exactly one of the other two gives the text carrying the standard
                // price.
                if (oneTimeTariff != null && startTariff != null && standardTariff != null) {
                    Object[] formatArgs = new Object[2];
                    // The start price is formatted with the same string resource that wraps the
                    // start interval further down. That text becomes the first argument of the
                    // combined description.
                    formatArgs[0] = paymentFragment.getString(2131755269, startTariff.price);
                    Intrinsics.checkNotNullExpressionValue(formatArgs[0], "getString(R.string.sdk_p…title, startTariff.price)");
                    formatArgs[1] = standardTariff.price;
                    description = paymentFragment.getString(2131755259, formatArgs);
                } else if (oneTimeTariff == null && startTariff == null || standardTariff == null) {
                    if (standardTariff != null) {
                        description = paymentFragment.getString(2131755268);
                    } else {
                        description = "";
                    }
                } else {
                    description = paymentFragment.getString(2131755272, standardTariff.price);
                }
                tariffDescriptionText.setText(description);
            }
            // Each tariff block is visible only when a tariff of its type exists. Otherwise its
            // interval and price texts are set to null, which clears them.
            View oneTimeTariffBlock = paymentFragment.oneTimeTariffBlock;
            if (oneTimeTariffBlock != null) {
                oneTimeTariffBlock.setVisibility(oneTimeTariff != null ? View.VISIBLE : View.GONE);
            }
            String oneTimeInterval = oneTimeTariff != null ? paymentFragment.formatInterval(oneTimeTariff.interval) : null;
            TextView oneTimeTariffIntervalText = paymentFragment.oneTimeTariffIntervalText;
            if (oneTimeTariffIntervalText != null) {
                // A non-null interval implies oneTimeTariff is non-null. The interval is
                // capitalized only when its count is 1; other counts keep formatInterval's casing.
                if (oneTimeInterval != null && oneTimeTariff.interval.getCount() == 1) {
                    oneTimeInterval = PaymentFragment.capitalize(oneTimeInterval);
                }
                oneTimeTariffIntervalText.setText(oneTimeInterval);
            }
            TextView oneTimeTariffPriceText = paymentFragment.oneTimeTariffPriceText;
            if (oneTimeTariffPriceText != null) {
                oneTimeTariffPriceText.setText(oneTimeTariff != null ? oneTimeTariff.price : null);
            }
            View startTariffBlock = paymentFragment.startTariffBlock;
            if (startTariffBlock != null) {
                startTariffBlock.setVisibility(startTariff != null ? View.VISIBLE : View.GONE);
            }
            String startInterval = startTariff != null ? paymentFragment.formatInterval(startTariff.interval) : null;
            TextView startTariffIntervalText = paymentFragment.startTariffIntervalText;
            if (startTariffIntervalText != null) {
                // With a one-time tariff present, the start interval is wrapped in the string
                // resource used for the start price above. Without one it is only capitalized.
                startTariffIntervalText.setText(startInterval != null ? oneTimeTariff != null ? paymentFragment.getString(2131755269, startInterval) : PaymentFragment.capitalize(startInterval) : null);
            }
            TextView startTariffPriceText = paymentFragment.startTariffPriceText;
            if (startTariffPriceText != null) {
                startTariffPriceText.setText(startTariff != null ? startTariff.price : null);
            }
            View standardTariffBlock = paymentFragment.standardTariffBlock;
            if (standardTariffBlock != null) {
                standardTariffBlock.setVisibility(standardTariff != null ? View.VISIBLE : View.GONE);
            }
            String standardInterval = standardTariff != null ? paymentFragment.formatInterval(standardTariff.interval) : null;
            TextView standardTariffIntervalText = paymentFragment.standardTariffIntervalText;
            if (standardTariffIntervalText != null) {
                // One string is used when neither a one-time nor a start tariff exists, and a
                // different string when either does.
                standardTariffIntervalText.setText(standardInterval != null ? oneTimeTariff == null && startTariff == null ? paymentFragment.getString(2131755264, standardInterval) : paymentFragment.getString(2131755265, standardInterval) : null);
            }
            TextView standardTariffPriceText = paymentFragment.standardTariffPriceText;
            if (standardTariffPriceText != null) {
                standardTariffPriceText.setText(standardTariff != null ? standardTariff.price : null);
            }
            TextView totalPriceText = paymentFragment.totalPriceText;
            if (totalPriceText != null) {
                // The total shows the first available price in the order one-time, start,
                // standard, or empty when none exists.
                totalPriceText.setText(oneTimeTariff != null ? oneTimeTariff.price : startTariff != null ? startTariff.price : standardTariff != null ? standardTariff.price : "");
            }
            boolean loyaltyLocked = subscriptionLoadedState.loyaltyLocked;
            Resources resources = paymentFragment.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            // The title comes from the first tariff only and is written into all four title views.
            String formattedTariffTitle = JsonHelper.formatTariffTitle(firstTariff, resources);
            TextView tariffTitleHeader = paymentFragment.tariffTitleHeader;
            if (tariffTitleHeader != null) {
                tariffTitleHeader.setText(formattedTariffTitle);
            }
            TextView tariffTitleSummary = paymentFragment.tariffTitleSummary;
            if (tariffTitleSummary != null) {
                tariffTitleSummary.setText(formattedTariffTitle);
            }
            TextView tariffTitleDetails = paymentFragment.tariffTitleDetails;
            if (tariffTitleDetails != null) {
                tariffTitleDetails.setText(formattedTariffTitle);
            }
            TextView tariffTitleFooter = paymentFragment.tariffTitleFooter;
            if (tariffTitleFooter != null) {
                tariffTitleFooter.setText(formattedTariffTitle);
            }
            // Receives the raw extraBlock and loyaltyLocked after all tariff views are filled.
            paymentFragment.bindPaymentMethodState(paymentMethodState, loyaltyLocked);
            // The offer link is set up only when the first tariff is one-time. Otherwise
            // offerLinkText keeps whatever text it already had.
            if (isOneTime) {
                TextView offerLinkText = paymentFragment.offerLinkText;
                if (offerLinkText != null) {
                    String offerTitle = paymentFragment.getString(2131755263);
                    Intrinsics.checkNotNullExpressionValue(offerTitle, "getString(R.string.sdk_p…urchase_with_offer_title)");
                    String linkText = paymentFragment.getString(2131755235);
                    Intrinsics.checkNotNullExpressionValue(linkText, "getString(R.string.sdk_pay_offer_link_text)");
                    JsonHelper.setLinkText(offerLinkText, offerTitle, linkText, new OfferLinkAction(paymentFragment, 5));
                }
            }
            // The header and the offer are bound last, from purchaseInfo and the bonus state.
            ProductInfo2 subscriptionProductDetails = subscriptionLoadedState.purchase.purchaseInfo;
            String iconUrl = subscriptionProductDetails.getIcon().getValue();
            String title = subscriptionProductDetails.getTitle().getValue();
            String subtitle = paymentFragment.getString(2131755273);
            Intrinsics.checkNotNullExpressionValue(subtitle, "getString(R.string.sdk_p…iption_purchase_subtitle)");
            paymentFragment.bindHeader(iconUrl, title, subtitle);
            paymentFragment.bindOffer(purchaseOffer);
        } else if (state instanceof NoOpHandler) {
            View loadingView = paymentFragment.loadingView;
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
            View contentView = paymentFragment.contentView;
            if (contentView != null) {
                contentView.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
