package app.payment2;

/** Read from the container by ServiceFactory2; nothing in the files builds it or reads its members. */
public final class PurchasesRepository {
}
