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
 * id it gets. Other labels belong to the pay sheet's screens.
 */
public final class PaymentTask extends Lambda implements Function1 {
    public final Object owner;
    public final int label;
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
                app.payment2.PaymentNavigator.setAnimations((app.payment2.PaymentNavigator) this.owner, transaction);
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.arg;
                transaction.replace(2131296666, fragment, fragment.getClass().getSimpleName());
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("PaymentTask label " + this.label);
        }
    }
}
