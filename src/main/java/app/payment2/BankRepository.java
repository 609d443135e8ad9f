package app.payment2;

/** The SBP binding screen's bank store as the container holds it; none of its members is read. */
public final class BankRepository {
}
