/*
 * Maps a state string to an AcknowledgementState. Known names map to their matching constant, null
 * maps to UNKNOWN, and any other text also maps to UNKNOWN after an error is logged through the
 * injected logger.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import logging.LogUtils;
import ru.rustore.sdk.pay.model.AcknowledgementState;

public final class AcknowledgementStateMapper {
    public final PaymentLogger logger;

    public AcknowledgementStateMapper(PaymentLogger paymentLogger) {
        Intrinsics.checkNotNullParameter(paymentLogger, "logger");
        this.logger = paymentLogger;
    }

    public final AcknowledgementState toAcknowledgementState(String state) {
        if (state != null) {
            // The hash comparison only narrows the candidates, and each branch still calls equals.
            // A string that shares a hash with a known state therefore falls through to the error
            // path. Matching is case-sensitive, so "pending" is rejected.
            int hashCode = state.hashCode();
            if (hashCode != 35394935) {
                if (hashCode != 433141802) {
                    if (hashCode == 950753608 && state.equals("ACKNOWLEDGED")) {
                        return AcknowledgementState.ACKNOWLEDGED;
                    }
                } else if (state.equals("UNKNOWN")) {
                    return AcknowledgementState.UNKNOWN;
                }
            } else if (state.equals("PENDING")) {
                return AcknowledgementState.PENDING;
            }
            // The exception is built only to be logged and is never thrown, so the caller always
            // gets a value.
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Unknown acknowledge state: ".concat(state));
            LogUtils.logError(this.logger.logUtils, illegalArgumentException);
            return AcknowledgementState.UNKNOWN;
        }
        // Null yields UNKNOWN without logging, unlike unrecognised text.
        return AcknowledgementState.UNKNOWN;
    }
}
