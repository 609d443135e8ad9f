package app.payment2;

/** Read from the container by app.di.ServiceFactory; nothing builds it or reads its members. */
public final class ConnectivityProvider {
}
