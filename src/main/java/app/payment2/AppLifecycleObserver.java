package app.payment2;

/** Built by ServiceProvider case 5; no member of it is read in the files. */
public final class AppLifecycleObserver {
}
