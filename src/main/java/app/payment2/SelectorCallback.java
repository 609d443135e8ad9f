/*
 * Kotlin-style one-argument callback that the SBP bank picker hands to its loaders; kind, fixed at
 * construction, decides whether the argument is a list of bank apps to show or an error to pass to
 * BankSelector.handleError.
 */
package app.payment2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The SBP bank picker's callbacks, picked by kind: 0 shows the loaded bank apps, 1 (the bank apps
 * could not be loaded) and 2 (the SBP payment failed) end the picker with the error.
 */
public final class SelectorCallback extends Lambda implements Function1 {
    public final BankSelector selector;
    public final int kind;

    public SelectorCallback(BankSelector selector, int kind) {
        super(1);
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Copies the incoming list into a new ArrayList before wrapping it, so the shown
                // content does not share the caller's list; a non-List argument fails the cast.
                this.selector.buttonState.update(new BankAppsContent(new ArrayList((List) value)));
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, not only 1 and 2; a null error fails the check
            // below.
            default: {
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "error");
                this.selector.handleError(error);
                return Unit.INSTANCE;
            }
        }
    }
}
