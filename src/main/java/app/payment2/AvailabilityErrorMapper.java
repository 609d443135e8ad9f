/*
 * Singleton one-argument Kotlin function that wraps the failure it is given in
 * PurchaseAvailabilityResult.Unavailable.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.PurchaseAvailabilityResult;

/** The session request failed, so purchases are unavailable for that cause. */
public final class AvailabilityErrorMapper extends Lambda implements Function1 {
    public static final AvailabilityErrorMapper INSTANCE = new AvailabilityErrorMapper();

    private AvailabilityErrorMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object error) {
        // The argument must be a Throwable; any other type fails the cast with ClassCastException.
        return new PurchaseAvailabilityResult.Unavailable((Throwable) error);
    }
}
