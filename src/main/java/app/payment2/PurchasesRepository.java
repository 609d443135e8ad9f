package app.payment2;

/** Read from the container by ServiceFactory2; nothing builds it or reads its members. */
public final class PurchasesRepository {
}
