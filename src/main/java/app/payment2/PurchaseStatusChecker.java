/*
 * Keeps the status API given at construction in a final field and does nothing else.
 */
package app.payment2;

/** Built by ServiceFactory case default; none of its members is read. */
public final class PurchaseStatusChecker {
    public final StatusApi statusApi;

    public PurchaseStatusChecker(StatusApi statusApi) {
        this.statusApi = statusApi;
    }
}
