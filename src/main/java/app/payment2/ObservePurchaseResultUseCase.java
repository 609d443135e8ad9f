package app.payment2;

/** Read from the container by ServiceFactory2, ServiceProvider; nothing builds it or reads its members. */
public final class ObservePurchaseResultUseCase {
}
