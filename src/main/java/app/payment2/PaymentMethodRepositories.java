/*
 * Holds two bank app repositories and a map lookup in final fields, stored as given without null
 * checks.
 */
package app.payment2;

import app.common.MapLookup;

/** Built by ServiceProvider case 21; none of its members is read. */
public final class PaymentMethodRepositories {
    public final BankAppRepository bankAppRepository1;
    public final MapLookup mapLookup;
    public final BankAppRepository bankAppRepository2;

    public PaymentMethodRepositories(BankAppRepository bankAppRepository1, MapLookup mapLookup, BankAppRepository bankAppRepository2) {
        this.bankAppRepository1 = bankAppRepository1;
        this.mapLookup = mapLookup;
        this.bankAppRepository2 = bankAppRepository2;
    }
}
