package app.payment2;

/** Created with no arguments by the factories; holds nothing the network layer reads. */
public final class BankAppRepository {
}
