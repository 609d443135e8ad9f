package app.payment2;

/** Built by ServiceFactory2 case 21, ServiceProvider case 23; none of its members is read. */
public final class PayActivityCoordinator {
}
