/*
 * A zero-argument function over a StateHolder2: index 0 returns the holder itself, and any other
 * index builds an EmailFieldState from the holder's "emailValue" argument.
 */
package app.payment2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SavedEmailProvider extends Lambda implements Function0 {
    public final int index;
    public final StateHolder2 stateHolder;

    public SavedEmailProvider(StateHolder2 stateHolder, int index) {
        super(0);
        this.index = index;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.stateHolder;
            default:
                String value = this.stateHolder.requireArguments().getString("emailValue");
                // A missing key gives null, which becomes an empty string, so the field state
                // never holds null.
                if (value == null) {
                    value = "";
                }
                return new EmailFieldState(0, value);
        }
    }
}
