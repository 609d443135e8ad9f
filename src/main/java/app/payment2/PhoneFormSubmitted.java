/*
 * A value type for a submitted phone form: two messages are equal when their operator names are
 * equal, and hashCode uses the same field.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The mobile phone form sent its number (mkPhoneFormSubmit) to the operator named. */
public final class PhoneFormSubmitted implements PhoneFormMessage {
    public final String operatorName;

    /**
     * operatorName can never be null, so hashCode needn't guard it.
     */
    public PhoneFormSubmitted(String operatorName) {
        Intrinsics.checkNotNullParameter(operatorName, "operatorName");
        this.operatorName = operatorName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null other fails instanceof and gives false.
        return other instanceof PhoneFormSubmitted && Intrinsics.areEqual(this.operatorName, ((PhoneFormSubmitted) other).operatorName);
    }

    @Override
    public final int hashCode() {
        return this.operatorName.hashCode();
    }

    @Override
    public final String toString() {
        return "PhoneFormSubmitted(operatorName=" + this.operatorName + ")";
    }
}
