/*
 * Holds one mutable CacheStore reference, which starts as null.
 */
package app.payment2;

public final class PurchaseCache {
    public CacheStore store;
}
