/*
 * Works as a one-argument Kotlin function whose branch is chosen by the label fixed at
 * construction. Owner and arg are untyped and each branch casts them to what its label expects, so
 * a task built with the wrong objects fails with ClassCastException only when invoked. Labels 20
 * and 120 chain: 20 loads data and maps the result through a new task with label 120, which
 * combines it with the purchase it was given as owner.
 */
package app.payment;

import app.payment2.HostType;
import app.payment2.PublicKeyRequestParams;
import app.payment2.PurchaseErrorHandler;
import app.payment2.Response;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument step picked by label, with an owner and one bound argument. Label 9 fetches the
 * public keys from the bound host; label 14 checks the bound response's signature under the key
 * id it gets. Label 20 loads the payment info of the product or subscription pay sheet's purchase
 * and label 120 joins the two. Label 8 is a coupon switch's change. Other labels belong to the pay
 * sheet's screens.
 */
public final class PaymentTask extends Lambda implements Function1 {
    public final Object owner;
    public final int label;
    /**
     * Per label: 9 binds the host string, 14 the Response, 5, 6 and 13 a Fragment, 17 a Bundle, 22
     * a BankApp, 8 the coupon; label 20 forwards its arg into the label 120 task it creates.
     */
    public final Object arg;

    public PaymentTask(Object owner, int label, Object arg) {
        super(1);
        this.owner = owner;
        this.label = label;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.label) {
            case 9: {
                HostType type = (HostType) obj;
                Intrinsics.checkNotNullParameter(type, "type");
                // Argument order matters: the bound string goes first, the incoming host type
                // second.
                return ((PublicKeyRequestParams) this.owner).requestFactory.fetch((String) this.arg, type);
            }
            case 14: {
                String keyId = (String) obj;
                Intrinsics.checkNotNullParameter(keyId, "keyId");
                return ((PurchaseErrorHandler) this.owner).verifier.verify((Response) this.arg, keyId);
            }
            case 5:
            case 6:
            case 13: {
                // The transaction step of PaymentNavigator.replaceScreen: the bound fragment
                // replaces the pay sheet's screen (container 2131296666) with the sheet's
                // animations; the navigator names and commits the transaction.
                androidx.fragment.app.FragmentTransaction transaction = (androidx.fragment.app.FragmentTransaction) obj;
                Intrinsics.checkNotNullParameter(transaction, "transaction");
                // Animations are set before replace because a FragmentTransaction applies custom
                // animations only to operations added after them.
                app.payment2.PaymentNavigator.setAnimations((app.payment2.PaymentNavigator) this.owner, transaction);
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.arg;
                // Tagging by the fragment class's simple name lets that screen be found again by
                // the tag; two screens of the same class would share one tag.
                transaction.replace(2131296666, fragment, fragment.getClass().getSimpleName());
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                // CardBindingFragment's state (a CardBindingState); the bound argument is the
                // fragment's saved state, whose "webViewState" restores the confirmation page.
                app.payment2.CardBindingState state = (app.payment2.CardBindingState) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                app.payment2.CardBindingScreen.render((app.payment2.CardBindingFragment) this.owner, state, (android.os.Bundle) this.arg);
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                // The SBP payment of the bank the picker's selectBank bound: open that bank's app.
                app.payment2.SbpPayment payment = (app.payment2.SbpPayment) obj;
                Intrinsics.checkNotNullParameter(payment, "payment");
                ((app.payment2.BankSelector) this.owner).openBankApp((app.payment2.BankApp) this.arg, payment);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                // The coupon row's switch (owner: its CouponViewHolder, arg: the row's coupon):
                // any change is a click on the coupon.
                Function1 click = app.payment2.CouponClicks.of(this.owner);
                // CouponClicks.of may give null, in which case the switch change does nothing.
                if (click != null) {
                    click.invoke(this.arg);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                // The product and subscription pay sheet loaded its purchase (obj): its payment
                // info follows, and the sheet gets both. The flow is PSP when the backend asks for
                // the user's consent to card keeping (a consent status other than NONE).
                app.payment2.ProductPurchase2 purchase = (app.payment2.ProductPurchase2) obj;
                Intrinsics.checkNotNullParameter(purchase, "purchase");
                // Reads AppModule.instance directly rather than through require, so before
                // initialize this line fails with NullPointerException instead of
                // RuStorePayClientNotCreated.
                app.payment2.AppModule appModule = app.payment2.AppModule.instance;
                app.payment2.PaymentMethodsLoader loader = (app.payment2.PaymentMethodsLoader) appModule.paymentMethodsLoader.getValue();
                // The loaded payment info is mapped through a label 120 task that carries the
                // purchase as its owner, so the sheet's result holds both the purchase and its
                // info.
                return app.operators.SingleOperators.map(loader.load(purchase.purchaseId), new PaymentTask(purchase, 120, this.arg));
            }
            case 120: {
                app.payment2.PaymentExtras extras = (app.payment2.PaymentExtras) obj;
                Intrinsics.checkNotNullParameter(extras, "extras");
                // For example, extras with permissionState NONE give FLOW_STORE; any other state
                // gives FLOW_PSP.
                int flow = extras.permissionState == app.payment2.PermissionState.NONE ? app.payment2.SheetPurchaseMapper.FLOW_STORE : app.payment2.SheetPurchaseMapper.FLOW_PSP;
                return new app.payment2.ContentStateProductData(app.payment2.SheetPurchaseMapper.withPaymentFlow((app.payment2.ProductPurchase2) this.owner, flow), extras);
            }
            default:
                // Labels outside the cases above throw when invoked, naming the label, e.g.
                // "PaymentTask label 3".
                throw new UnsupportedOperationException("PaymentTask label " + this.label);
        }
    }
}
