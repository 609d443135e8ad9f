package app.payment2;

/** A state of the consent screen (EsiaFragment); TargetScreenState is the only one. */
public interface ScreenState {
}
