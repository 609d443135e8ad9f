package app.payment2;

/** Read from the container by DependencyFactory2; nothing builds it or reads its members. */
public final class PurchaseStore {
}
