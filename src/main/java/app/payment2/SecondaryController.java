package app.payment2;

/** Held by app.di.SecondaryControllerHolder; nothing builds it or reads its members. */
public final class SecondaryController {
}
