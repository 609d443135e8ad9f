/*
 * Makes one static pass over the methods list and keeps the input order. Skipped elements leave no
 * gap, so the result can be shorter than the input.
 */
package app.payment2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the pay sheet's method rows: one PaymentMethodItem per method, selected for the chosen
 * one. While the user's consent to card keeping is needed, saved cards are left out: they can't be
 * paid with until the consent is given. Methods the rows can't show are left out too.
 */
public final class PaymentUiFactory {
    /**
     * Selection is by equals, so only methods equal to selected are marked, and a null selected
     * marks none. Example: [NewCardPaymentAction, SavedCardPaymentAction, SbpPaymentAction] with
     * needsConsent true gives two items.
     */
    public static final List buildItems(List methods, PaymentAction selected, boolean whiteLabel, boolean needsConsent) {
        Intrinsics.checkNotNullParameter(methods, "methods");
        // The capacity is the input size, the most items there can be.
        ArrayList items = new ArrayList(methods.size());
        for (Object element : methods) {
            // Elements that aren't a PaymentAction, nulls included, are dropped without error.
            if (!(element instanceof PaymentAction)) {
                continue;
            }
            PaymentAction method = (PaymentAction) element;
            if (needsConsent && method instanceof SavedCardPaymentAction) {
                continue;
            }
            // The rows (MultiTypeAdapter kind 2) show these kinds only; another would fail them.
            if (!(method instanceof NewCardPaymentAction || method instanceof SavedCardPaymentAction || method instanceof SbpPaymentAction || method instanceof SberPaymentMethod
                    || method instanceof TPayPaymentAction || method instanceof SbpBankPaymentAction || method instanceof MirPayPaymentAction || method instanceof MorePaymentAction)) {
                continue;
            }
            items.add(new PaymentMethodItem(method, Intrinsics.areEqual(method, selected), whiteLabel));
        }
        return items;
    }
}
