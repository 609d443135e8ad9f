package app.payment2;

/** Built by ServiceFactory case default; no member of it is read in the files. */
public final class PurchaseStatusChecker {
    public final StatusApi statusApi;

    public PurchaseStatusChecker(StatusApi statusApi) {
        this.statusApi = statusApi;
    }
}
