package app.payment2;

/** Maps an application purchase for PurchaseRepository. No member of it is read in the files. */
public final class ApplicationPurchaseMapper {
}
