/*
 * A RecyclerView adapter that runs in one of three modes, fixed by the constructor used: a plain
 * list of bank apps, a coupon list, or a list of payment method rows. The kind field picks the
 * branch in every callback. The two Object fields hold different things per mode, so each callback
 * casts them according to kind. Kinds 1 and 2 take their rows from an AsyncListDiffer, while kind
 * 0 reads the list it was given. Only kind 2 uses several view types, and onCreateViewHolder and
 * onBindViewHolder must agree on which holder serves which payment action class.
 */
package app.payment2;

import kotlin.NoWhenBranchMatchedException;
import app.util.EnumCodes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;

import ru.rustore.sdk.pay.internal.presentation.ui.view.SdkPaySwitchView;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * 0 for bank apps, 1 for coupons and 2 for payment methods. It is set once by each constructor
     * and never changes.
     */
    public final int kind;
    /**
     * In kind 0 this holds the click listener handed to each BankAppViewHolder. In kinds 1 and 2
     * it holds the AsyncListDiffer that supplies the rows.
     */
    public final Object differ;
    /**
     * In kind 0 this is the bank app list itself. In kind 1 it is the coupon click dispatcher and
     * in kind 2 the payment method click function, each passed to every new holder.
     */
    public final Serializable source;

    /**
     * Kind 0 constructor. The list is kept as given and read on each count and bind, with no
     * differ, so the rows follow whatever the list holds when RecyclerView asks.
     */
    public MultiTypeAdapter(ArrayList bankApps, ReferenceHandler listener) {
        super();
        this.kind = 0;
        this.source = bankApps;
        this.differ = listener;
    }

    @Override
    public final int getItemCount() {
        // Kind 0 counts the stored list. Kinds 1 and 2 count the differ's current list, which is
        // empty until a list is submitted.
        switch (this.kind) {
            case 0:
                return ((ArrayList)this.source).size();
            case 1:
                return ((AsyncListDiffer)this.differ).getCurrentList().size();
            default:
                return ((AsyncListDiffer)this.differ).getCurrentList().size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Only kind 2 has more than one view type. The numbers 1 to 8 returned here must match the
        // cases in onCreateViewHolder(), which builds one holder per number.
        switch (this.kind) {
            case 2:
                break;
            default:
                return super.getItemViewType(position);
        }
        // The class of this entry's paymentMethod decides the view type.
        PaymentMethodItem item = (PaymentMethodItem)((AsyncListDiffer)this.differ).getCurrentList().get(position);
        // A null entry fails here. In onBindViewHolder(), a null entry only leaves the row unbound.
        if (item == null) {
            throw new IllegalStateException("Invalid payment method item");
        }
        PaymentAction method = item.paymentMethod;
        // The numbers do not follow the order of the checks: SbpPaymentAction gets 2 while
        // SavedCardPaymentAction gets 3.
        if (method instanceof NewCardPaymentAction) {
            viewType = 1;
        } else if (method instanceof SavedCardPaymentAction) {
            viewType = 3;
        } else if (method instanceof SbpPaymentAction) {
            viewType = 2;
        } else if (method instanceof SberPaymentMethod) {
            viewType = 4;
        } else if (method instanceof TPayPaymentAction) {
            viewType = 5;
        } else if (method instanceof SbpBankPaymentAction) {
            viewType = 6;
        } else if (method instanceof MirPayPaymentAction) {
            viewType = 7;
        } else if (method instanceof MorePaymentAction) {
            viewType = 8;
        } else {
            // NoPaymentMethod has no row of its own. Any other subtype not listed also throws,
            // through NoWhenBranchMatchedException.
            if (method instanceof NoPaymentMethod) {
                throw new IllegalStateException("Invalid payment method");
            }
            throw new NoWhenBranchMatchedException();
        }
        return viewType;
    }

    /**
     * Binds one row according to kind. Kinds 0 and 1 cast the holder directly, so a holder of
     * another class fails with ClassCastException. Kind 2 checks the holder and action classes
     * together and leaves the row unbound when they do not match.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0: {
                BankAppViewHolder bankAppHolder = (BankAppViewHolder)holder;
                // Rows map one to one onto list positions, so position must be below the list's
                // current size.
                BankApp bankApp = (BankApp)((ArrayList)this.source).get(position);
                Intrinsics.checkNotNullParameter(bankApp, "bankApp");
                ImageView imageView = bankAppHolder.bankAppLogo;
                Intrinsics.checkNotNullExpressionValue(imageView, "bankAppLogo");
                // The logo is loaded into the holder's image view from bankApp.logoUrl through
                // JsonHelper.loadImage, with the other two arguments fixed.
                JsonHelper.loadImage(imageView, bankApp.logoUrl.getValue(), 2131165420, 4);
                bankAppHolder.bankAppName.setText(bankApp.info.name);
                // A fresh listener on every bind ties the click to the app now shown, since a
                // recycled holder may have shown another app before.
                bankAppHolder.itemView.setOnClickListener(new ItemClickListener(bankAppHolder, bankApp, 1));
                return;
            }
            case 1: {
                CouponViewHolder couponHolder = (CouponViewHolder)holder;
                // Coupon rows come from the differ's current list at this position.
                CouponUiModel couponUiModel = (CouponUiModel)((AsyncListDiffer)this.differ).getCurrentList().get(position);
                Intrinsics.checkNotNullExpressionValue(couponUiModel, "coupon");
                View container = couponHolder.container;
                View itemView = couponHolder.itemView;
                boolean selected = couponUiModel.selected;
                TextView textNominalValue = couponHolder.nominalText;
                String nominal = couponUiModel.nominal;
                textNominalValue.setText(nominal);
                TextView textTimeInterval = couponHolder.timeIntervalText;
                String timeInterval = couponUiModel.timeInterval;
                textTimeInterval.setText(timeInterval);
                TextView textLabelFirst = couponHolder.firstPurchaseText;
                Intrinsics.checkNotNullExpressionValue(textLabelFirst, "firstPurchase");
                int useConditionType = couponUiModel.useConditionType;
                // A useConditionType of 1 shows the first-purchase label and adds its text to the
                // description. Any other value hides the label with GONE, so it takes no space.
                textLabelFirst.setVisibility(useConditionType == 1 ? View.VISIBLE : View.GONE);
                // The description starts with a string chosen by selected, followed by the nominal
                // and time interval texts in that order.
                String[] labels = new String[] { itemView.getContext().getString(selected ? 2131755203 : 2131755200), nominal, timeInterval };
                ArrayList descriptionParts = CollectionsKt.arrayListOf(labels);
                if (useConditionType == 1) {
                    descriptionParts.add(itemView.getContext().getString(2131755199));
                }
                // joinToString with ", " and a limit of -1 joins every part with no cut-off. For a
                // selected first-purchase coupon the description has four parts: the selected
                // string, the nominal, the time interval and the first-purchase string.
                container.setContentDescription(CollectionsKt.joinToString(descriptionParts, ", ", "", "", -1, "...", null));
                // selected picks the badge background, the badge text colour and the container
                // background together, so all three switch between their two fixed resources in
                // step.
                textLabelFirst.setBackgroundResource(selected ? 2131165404 : 2131165403);
                Context badgeContext = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(badgeContext, "itemView.context");
                textLabelFirst.setTextColor(JsonHelper.resolveColor(badgeContext, selected ? 2130903888 : 2130903892));
                container.setBackground(itemView.getContext().getDrawable(selected ? 2131165407 : 2131165406));
                SdkPaySwitchView switchView = couponHolder.switchView;
                // The listener is cleared before setChecked so the state set here is not reported
                // through a listener left from an earlier bind. A new PaymentTask bound to this
                // holder and coupon is attached afterwards.
                switchView.setListener(null);
                switchView.setChecked(selected);
                switchView.setListener(new app.payment.PaymentTask(couponHolder, 8, couponUiModel));
                int segment = couponUiModel.segment;
                Context iconColorContext = itemView.getContext();
                Context iconContext = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(iconContext, "itemView.context");
                // segment goes through checkIntParam before the two switches below use it.
                app.util.StringUtils.checkIntParam("segment", segment);
                int color;
                // Both switches map segment through EnumCodes.ordinal to a theme attribute and a fallback
                // colour resource. The first tints the icon and the second its background. Cases 0
                // and 4 to 8 share colours, and any other value throws. Keep the two case lists in
                // step.
                switch (EnumCodes.ordinal(segment)) {
                    case 2:
                        color = JsonHelper.resolveColorRes(iconContext, 2130903868, 2131034736);
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        color = JsonHelper.resolveColorRes(iconContext, 2130903866, 2131034732);
                        break;
                    case 3:
                        color = JsonHelper.resolveColorRes(iconContext, 2130903864, 2131034728);
                        break;
                    case 1:
                        color = JsonHelper.resolveColorRes(iconContext, 2130903871, 2131034742);
                        break;
                    case 0:
                        color = JsonHelper.resolveColorRes(iconContext, 2130903866, 2131034732);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // resolveColorRes gives a colour resource id, and getColor turns it into the
                // colour value the filter uses.
                color = iconColorContext.getColor(color);
                // SRC_IN paints the icon's visible pixels in the resolved colour and keeps its
                // shape.
                couponHolder.segmentIcon.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                Context backgroundColorContext = itemView.getContext();
                Context context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                switch (EnumCodes.ordinal(segment)) {
                    case 2:
                        color = JsonHelper.resolveColorRes(context, 2130903869, 2131034738);
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        color = JsonHelper.resolveColorRes(context, 2130903867, 2131034734);
                        break;
                    case 3:
                        color = JsonHelper.resolveColorRes(context, 2130903865, 2131034730);
                        break;
                    case 1:
                        color = JsonHelper.resolveColorRes(context, 2130903872, 2131034744);
                        break;
                    case 0:
                        color = JsonHelper.resolveColorRes(context, 2130903867, 2131034734);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                color = backgroundColorContext.getColor(color);
                // The background drawable is tinted in place. A view with no background is left
                // unchanged, and both paths end the bind.
                Drawable background = couponHolder.segmentIconBackground.getBackground();
                if (background != null) {
                    background.setTint(color);
                    return;
                }
                return;
            }
            default: {
                // The saved-card and SbpBankPaymentAction bank icon loads get this placeholder,
                // while the payment system icon load passes null instead.
                Integer placeholder = 2131165412;
                PaymentMethodItem item = (PaymentMethodItem)((AsyncListDiffer)this.differ).getCurrentList().get(position);
                // A null item leaves paymentAction null, so no branch below matches and the holder
                // keeps whatever it last showed.
                PaymentAction paymentAction = item != null ? item.paymentMethod : null;
                // Every selectable row uses one shared drawable when selected and this one
                // otherwise, so selection looks the same across row types.
                int unselectedBackground = 2131165443;
                // Each branch needs both the holder class built by onCreateViewHolder and the
                // matching action class.
                if (holder instanceof ClickableViewHolder && paymentAction instanceof SbpPaymentAction) {
                    ClickableViewHolder sbpHolder = (ClickableViewHolder)holder;
                    SbpPaymentAction sbpMethod = (SbpPaymentAction)paymentAction;
                    boolean selected = item.selected;
                    Intrinsics.checkNotNullParameter(sbpMethod, "method");
                    View itemView = sbpHolder.itemView;
                    // Each row type gets its own ItemClickListener carrying this row's method,
                    // which replaces the listener from any earlier bind of the holder.
                    itemView.setOnClickListener(new ItemClickListener(sbpHolder, sbpMethod, 14));
                    itemView.setBackground(itemView.getContext().getDrawable(selected ? 2131165447 : unselectedBackground));
                } else if (holder instanceof NewCardViewHolder && paymentAction instanceof NewCardPaymentAction) {
                    NewCardViewHolder newCardHolder = (NewCardViewHolder)holder;
                    NewCardPaymentAction newCardMethod = (NewCardPaymentAction)paymentAction;
                    boolean selected = item.selected;
                    Intrinsics.checkNotNullParameter(newCardMethod, "method");
                    View itemView = newCardHolder.itemView;
                    itemView.setOnClickListener(new ItemClickListener(newCardHolder, newCardMethod, 4));
                    itemView.setBackground(itemView.getContext().getDrawable(selected ? 2131165447 : unselectedBackground));
                } else if (holder instanceof ClickableViewHolder2 && paymentAction instanceof SavedCardPaymentAction) {
                    ClickableViewHolder2 savedCardHolder = (ClickableViewHolder2)holder;
                    SavedCardPaymentAction savedCardMethod = (SavedCardPaymentAction)paymentAction;
                    boolean selected = item.selected;
                    Intrinsics.checkNotNullParameter(savedCardMethod, "method");
                    View itemView = savedCardHolder.itemView;
                    itemView.setOnClickListener(new ItemClickListener(savedCardHolder, savedCardMethod, 7));
                    itemView.setBackground(itemView.getContext().getDrawable(selected ? 2131165447 : unselectedBackground));
                    // Saved-card rows also fill three views: the bank icon with the placeholder,
                    // the card number text, and the payment system icon.
                    Object bankIconView = savedCardHolder.firstView.getValue();
                    Intrinsics.checkNotNullExpressionValue(bankIconView, "<get-bankIcon>(...)");
                    JsonHelper.loadImage((ImageView)bankIconView, savedCardMethod.bankIconUrl.getValue(), placeholder, 4);
                    Object cardNumberView = savedCardHolder.secondView.getValue();
                    Intrinsics.checkNotNullExpressionValue(cardNumberView, "<get-cardNumber>(...)");
                    ((TextView)cardNumberView).setText(savedCardMethod.cardNumber);
                    Object paymentSystemIconView = savedCardHolder.thirdView.getValue();
                    Intrinsics.checkNotNullExpressionValue(paymentSystemIconView, "<get-paymentSystem>(...)");
                    JsonHelper.loadImage((ImageView)paymentSystemIconView, savedCardMethod.paymentSystemIconUrl.getValue(), null, 6);
                    return;
                } else if (holder instanceof SberPayViewHolder && paymentAction instanceof SberPaymentMethod) {
                    SberPayViewHolder sberPayHolder = (SberPayViewHolder)holder;
                    SberPaymentMethod sberPayMethod = (SberPaymentMethod)paymentAction;
                    boolean selected = item.selected;
                    // whiteLabelEnabled chooses between two icon resources for the
                    // SberPaymentMethod row.
                    boolean whiteLabelEnabled = item.whiteLabelEnabled;
                    Intrinsics.checkNotNullParameter(sberPayMethod, "method");
                    View itemView = sberPayHolder.itemView;
                    itemView.setOnClickListener(new ItemClickListener(sberPayHolder, sberPayMethod, 10));
                    Object sberPayIconView = sberPayHolder.sberPayIcon.getValue();
                    Intrinsics.checkNotNullExpressionValue(sberPayIconView, "<get-sberPayIcon>(...)");
                    ((ImageView)sberPayIconView).setImageResource(whiteLabelEnabled ? 2131165427 : 2131165436);
                    itemView.setBackground(itemView.getContext().getDrawable(selected ? 2131165447 : unselectedBackground));
                } else if (holder instanceof TPayViewHolder && paymentAction instanceof TPayPaymentAction) {
                    TPayViewHolder tPayHolder = (TPayViewHolder)holder;
                    TPayPaymentAction tPayMethod = (TPayPaymentAction)paymentAction;
                    boolean selected = item.selected;
                    Intrinsics.checkNotNullParameter(tPayMethod, "method");
                    View itemView = tPayHolder.itemView;
                    itemView.setOnClickListener(new ItemClickListener(tPayHolder, tPayMethod, 3));
                    itemView.setBackground(itemView.getContext().getDrawable(selected ? 2131165447 : unselectedBackground));
                } else if (holder instanceof SbpBankViewHolder && paymentAction instanceof SbpBankPaymentAction) {
                    SbpBankViewHolder sbpBankHolder = (SbpBankViewHolder)holder;
                    SbpBankPaymentAction sbpBankMethod = (SbpBankPaymentAction)paymentAction;
                    boolean selected = item.selected;
                    Intrinsics.checkNotNullParameter(sbpBankMethod, "method");
                    View itemView = sbpBankHolder.itemView;
                    itemView.setOnClickListener(new ItemClickListener(sbpBankHolder, sbpBankMethod, 12));
                    itemView.setBackground(itemView.getContext().getDrawable(selected ? 2131165447 : unselectedBackground));
                    Object bankIconView = sbpBankHolder.bankIcon.getValue();
                    Intrinsics.checkNotNullExpressionValue(bankIconView, "<get-bankIcon>(...)");
                    JsonHelper.loadImage((ImageView)bankIconView, sbpBankMethod.bankIconUrl.getValue(), placeholder, 4);
                    Object bankInfoView = sbpBankHolder.bankInfo.getValue();
                    Intrinsics.checkNotNullExpressionValue(bankInfoView, "<get-bankInfo>(...)");
                    ((TextView)bankInfoView).setText(sbpBankMethod.bankInfo.name);
                } else if (holder instanceof MirPayViewHolder && paymentAction instanceof MirPayPaymentAction) {
                    MirPayViewHolder mirPayHolder = (MirPayViewHolder)holder;
                    MirPayPaymentAction mirPayMethod = (MirPayPaymentAction)paymentAction;
                    boolean selected = item.selected;
                    Intrinsics.checkNotNullParameter(mirPayMethod, "method");
                    View itemView = mirPayHolder.itemView;
                    itemView.setOnClickListener(new ItemClickListener(mirPayHolder, mirPayMethod, 8));
                    itemView.setBackground(itemView.getContext().getDrawable(selected ? 2131165447 : unselectedBackground));
                } else if (holder instanceof MoreMethodsViewHolder && paymentAction instanceof MorePaymentAction) {
                    MoreMethodsViewHolder moreHolder = (MoreMethodsViewHolder)holder;
                    MorePaymentAction moreMethod = (MorePaymentAction)paymentAction;
                    Intrinsics.checkNotNullParameter(moreMethod, "method");
                    View itemView = moreHolder.itemView;
                    itemView.setOnClickListener(new ItemClickListener(moreHolder, moreMethod, 2));
                    // The MorePaymentAction row ignores selection and always uses its own
                    // background.
                    itemView.setBackground(itemView.getContext().getDrawable(2131165445));
                    return;
                }
                return;
            }
        }
    }

    /**
     * Kinds 0 and 1 ignore viewType, because getItemViewType returns the default for them. Kind 2
     * builds one holder class per view type and throws for an unknown one.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                // The kind 0 listener lives in the differ field and goes to every bank app holder.
                return new BankAppViewHolder(parent, (ReferenceHandler)this.differ);
            case 1:
                return new CouponViewHolder(parent, (PaymentMethodDispatcher)this.source);
            default:
                // Every kind 2 holder receives the same click function, cast back to Function1.
                FunctionReferenceImpl listener = (FunctionReferenceImpl)this.source;
                switch (viewType) {
                    case 1:
                        return new NewCardViewHolder(parent, (Function1)listener);
                    case 2:
                        // 2 and 3 build ClickableViewHolder and ClickableViewHolder2, which
                        // onBindViewHolder pairs with SbpPaymentAction and SavedCardPaymentAction.
                        return new ClickableViewHolder(parent, (Function1)listener);
                    case 3:
                        return new ClickableViewHolder2(parent, (Function1)listener);
                    case 4:
                        return new SberPayViewHolder(parent, (Function1)listener);
                    case 5:
                        return new TPayViewHolder(parent, (Function1)listener);
                    case 6:
                        return new SbpBankViewHolder(parent, (Function1)listener);
                    case 7:
                        return new MirPayViewHolder(parent, (Function1)listener);
                    case 8:
                        return new MoreMethodsViewHolder(parent, (Function1)listener);
                    default:
                        throw new IllegalStateException("Invalid view type");
                }
        }
    }

    /**
     * Kind 1 constructor. The adapter is passed to AsyncListDiffer, which reports list changes to
     * it. The current list starts empty, so no coupon shows until a list is submitted.
     */
    public MultiTypeAdapter(PaymentMethodDispatcher onCouponClick) {
        super();
        this.kind = 1;
        this.source = onCouponClick;
        // The differ compares coupon entries with CategoryTreeCallback(1), while kind 2 uses
        // CategoryTreeCallback(2).
        CategoryTreeCallback itemCallback = new CategoryTreeCallback(1);
        this.differ = new AsyncListDiffer(this, itemCallback);
    }

    /**
     * Kind 2 stores the listener typed as FunctionReferenceImpl. onCreateViewHolder() casts it back to
     * Function1 for each holder.
     */
    public MultiTypeAdapter(Function1 onMethodClick) {
        // Kind 2 constructor, built like kind 1 but with CategoryTreeCallback(2) as the item
        // callback for payment method rows.
        super();
        this.kind = 2;
        this.source = (FunctionReferenceImpl)onMethodClick;
        CategoryTreeCallback itemCallback = new CategoryTreeCallback(2);
        this.differ = new AsyncListDiffer(this, itemCallback);
    }
}
