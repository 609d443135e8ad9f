package app.payment2;

import android.content.Context;

/** Built by DependencyFactory2 case 12; no member of it is read in the files. */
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
