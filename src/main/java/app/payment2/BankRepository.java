package app.payment2;

/** The SBP binding screen's bank store as the container holds it; no member of it is read in the files. */
public final class BankRepository {
}
