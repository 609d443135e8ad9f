/*
 * A stateless singleton Function0 with a private constructor, so use INSTANCE. Every call returns
 * the same enum constant and has no side effects.
 */
package app.payment2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Gives the kind of host request the public keys are fetched with. */
public final class SdkHostHolder extends Lambda implements Function0 {
    public static final SdkHostHolder INSTANCE = new SdkHostHolder();

    private SdkHostHolder() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return HostType.PUBLIC_KEYS;
    }
}
