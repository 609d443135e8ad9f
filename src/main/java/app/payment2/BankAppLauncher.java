/*
 * Holds a context, the bank app repository and the bank app filter as public final fields, set by
 * the constructor without null checks.
 */
package app.payment2;

import android.content.Context;

/** Built by DependencyFactory2 case 12; none of its members is read. */
public final class BankAppLauncher {
    public final Context context;
    public final BankAppRepository bankAppRepository;
    public final BankAppFilter bankAppFilter;

    public BankAppLauncher(Context context, BankAppRepository bankAppRepository, BankAppFilter bankAppFilter) {
        this.context = context;
        this.bankAppRepository = bankAppRepository;
        this.bankAppFilter = bankAppFilter;
    }
}
