package app.payment2;

/** Read from the container by ServiceFactory, app.di.ServiceFactory; nothing builds it or reads its members. */
public final class UserAgentProvider {
}
