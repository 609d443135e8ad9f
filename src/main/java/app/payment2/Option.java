package app.payment2;

/**
 * A state of the pay sheet's payment screen: the SBP bank picker's PRIMARY and SECONDARY
 * (Variants) and its bank list (BankAppsContent), and the state a web payment leaves behind
 * (DefaultSingleton after the mobile phone form opens, PendingSingleton after the card form does).
 */
public interface Option {
}
