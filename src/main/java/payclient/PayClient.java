/*
 * Reports whether a package is installed by asking PackageChecks with the context of the current
 * AppModule. It wraps the answer and the name in a new PackageStatus on every call.
 */
package payclient;

import app.util.PackageChecks;
import app.payment2.AppModule;
import app.payment2.PurchaseResultSource;
import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.PackageName;

/**
 * The pay SDK's client of the device: it answers whether an app is installed (the pay sheet drops an
 * external pay app's method when its app is missing). Built by DependencyFactory case 20 around the
 * purchase result source. Not the SDK's container, which other files also call PayClient.
 */
public final class PayClient {
    public final PurchaseResultSource purchaseResultSource;

    public PayClient(PurchaseResultSource purchaseResultSource) {
        Intrinsics.checkNotNullParameter(purchaseResultSource, "purchaseResultSource");
        this.purchaseResultSource = purchaseResultSource;
    }

    /** Looks packageName up with the container's context; without a container nothing counts as installed. */
    public final PackageStatus queryPackage(PackageName packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        // Read once into a local, so the null check and the context lookup see the same module.
        AppModule module = AppModule.instance;
        // The && stops at a null module, so isInstalled is never called without a module.
        boolean installed = module != null
                && PackageChecks.isInstalled(module.context, packageName.getValue());
        return new PackageStatus(packageName, installed);
    }
}
