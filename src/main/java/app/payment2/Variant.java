package app.payment2;

/**
 * Marker interface; Variants supplies its PRIMARY and SECONDARY constants.
 * It is the state of the pay sheet's payment screen: the SBP bank picker's PRIMARY and SECONDARY
 * and its bank list (BankAppsContent), and the state a web payment leaves behind
 * (DefaultSingleton after the mobile phone form opens, PendingSingleton after the card form does).
 */
public interface Variant {
}
