package app.payment2;

/** Read from the container by ServiceFactory, ServiceFactory2; nothing builds it or reads its members. */
public final class PurchaseFilter {
}
