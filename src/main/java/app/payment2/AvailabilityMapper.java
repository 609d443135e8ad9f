/*
 * Singleton one-argument Kotlin function that always answers PurchaseAvailabilityResult.Available.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.PurchaseAvailabilityResult;

/** A session was handed out, so purchases are available. */
public final class AvailabilityMapper extends Lambda implements Function1 {
    public static final AvailabilityMapper INSTANCE = new AvailabilityMapper();

    private AvailabilityMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object session) {
        // The session argument is ignored; only the fact that a session arrived decides the
        // answer.
        return PurchaseAvailabilityResult.Available.INSTANCE;
    }
}
