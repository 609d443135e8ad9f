package app.payment2;

/** Read from the container by ServiceFactory; nothing builds it or reads its members. */
public final class DeletePurchaseHandler {
}
