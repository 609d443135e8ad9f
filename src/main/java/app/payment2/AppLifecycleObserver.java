package app.payment2;

/** Built by ServiceProvider case 5; none of its members is read. */
public final class AppLifecycleObserver {
}
