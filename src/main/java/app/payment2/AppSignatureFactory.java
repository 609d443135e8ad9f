package app.payment2;

/** Builds the app's signature for AppSignatureProvider. No member of it is read in the files. */
public final class AppSignatureFactory {
}
