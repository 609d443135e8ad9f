package app.payment2;

/** Held by app.di.ServiceControllerHolder; nothing builds it or reads its members. */
public final class ServiceController {
}
