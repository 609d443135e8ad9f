package app.payment2;

import android.os.Handler;
import android.os.Looper;

import ru.rustore.sdk.pay.model.PurchaseId;

/** What the pay sheet's web pages share: the open purchase's id and the hop to the main thread. */
public final class WebPages {
    private WebPages() {
    }

    /** The id of the purchase the pay sheet is open for, null when none is. */
    public static final PurchaseId openPurchaseId() {
        AppModule appModule = AppModule.instance;
        if (appModule == null) {
            return null;
        }
        StartedPurchase started = ((RepositoryHolder) appModule.repositoryHolder.getValue()).repository.dataSource.startedPurchase;
        return started != null ? started.purchaseId : null;
    }

    /** Runs action now on the main thread, else posts it there (pages call from their own threads). */
    public static final void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
