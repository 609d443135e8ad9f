/*
 * Wraps a list of bank apps as a Variant value. Equality, hash and text all come from that list
 * alone, so two instances are equal exactly when their lists are equal, element by element and in
 * order.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BankAppsContent implements Variant {
    public final ArrayList bankApps;
    
    public BankAppsContent(ArrayList bankApps) {
        this.bankApps = bankApps;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankAppsContent)) {
            return false;
        }
        BankAppsContent bankAppsContent = (BankAppsContent)other;
        if (!Intrinsics.areEqual(bankApps, bankAppsContent.bankApps)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Hashes only the list, which matches equals(), so equal instances give equal hashes.
        return bankApps.hashCode();
    }
    
    @Override
    public final String toString() {
        return "Content(bankApps=" + bankApps + ")";
    }
}
