package app.payment2;

/** Held by app.di.TertiaryControllerHolder; nothing builds it or reads its members. */
public final class TertiaryController {
}
