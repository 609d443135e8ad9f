/*
 * Keeps the five collaborators of a purchase load as public final fields, each set once in the
 * constructor. PurchaseSheetModule builds this loader for its kinds 1 and 2. It gives each loader
 * a new PaymentClient, SheetPurchaseMapper and SheetErrorMapper, and passes in the use case,
 * white-label config and purchase holder it reads from the container.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * What PurchaseHandler's steps read while the pay sheet loads its purchase: client sends the
 * request, configHolder takes the purchase's white-label setting, dtoMapper turns the answer
 * into a ProductPurchase2, purchaseHolder keeps it and errorMapper turns a failure into the
 * error the sheet shows.
 */
public final class PurchaseLoader {
    public final PaymentClient client;
    public final ConfigHolder2 configHolder;
    public final SheetPurchaseMapper dtoMapper;
    public final ProductPurchaseHolder purchaseHolder;
    public final SheetErrorMapper errorMapper;

    public PurchaseLoader(PaymentClient client, ConfigHolder2 configHolder, SheetPurchaseMapper dtoMapper, ProductPurchaseHolder purchaseHolder, SheetErrorMapper errorMapper) {
        // Only client and configHolder are null-checked here; the other three arguments are stored
        // exactly as passed.
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(configHolder, "configHolder");
        this.client = client;
        this.configHolder = configHolder;
        this.dtoMapper = dtoMapper;
        this.purchaseHolder = purchaseHolder;
        this.errorMapper = errorMapper;
    }
}
