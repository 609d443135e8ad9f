package app.payment2;

/** Builds the app's signature for AppSignatureProvider. None of its members is read. */
public final class AppSignatureFactory {
}
