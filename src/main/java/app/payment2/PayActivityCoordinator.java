package app.payment2;

/** Built by ServiceFactory2 case 21, ServiceProvider case 23; no member of it is read in the files. */
public final class PayActivityCoordinator {
}
