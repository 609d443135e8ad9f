/*
 * Maps each UserAuthorizationStatus ordinal to the case number used by the switch in
 * AuthorizationStatusCallback.
 */
package app.payment.flutter;

import ru.rustore.sdk.pay.model.UserAuthorizationStatus;

public abstract class UserAuthorizationStatusMapping {
    public static final int[] $SwitchMap$ru$rustore$sdk$pay$model$UserAuthorizationStatus;

    static {
        // Slots for constants not set below stay 0, which that switch sends to its throwing
        // default.
        int[] mapping = new int[UserAuthorizationStatus.values().length];
        // Constants missing at runtime are skipped.
        try {
            mapping[UserAuthorizationStatus.AUTHORIZED.ordinal()] = 1;
        } catch(NoSuchFieldError e) {}
        try {
            mapping[UserAuthorizationStatus.UNAUTHORIZED.ordinal()] = 2;
        } catch(NoSuchFieldError e) {}
        $SwitchMap$ru$rustore$sdk$pay$model$UserAuthorizationStatus = mapping;
    }
}
