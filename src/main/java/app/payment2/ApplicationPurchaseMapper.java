package app.payment2;

/** Maps an application purchase for PurchaseRepository. None of its members is read. */
public final class ApplicationPurchaseMapper {
}
