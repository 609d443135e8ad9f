package app.payment2;

/** Read from the container by ServiceProvider; nothing builds it or reads its members. */
public final class PurchaseDataStore {
}
