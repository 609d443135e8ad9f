/*
 * Keeps the InvoiceRepository and InvoiceMapper given at construction, unchecked for null, in
 * final fields.
 */
package app.payment2;

/** Built by ServiceFactory case 16; none of its members is read. */
public final class InvoiceInteractor {
    public final InvoiceRepository invoiceRepository;
    public final InvoiceMapper invoiceMapper;

    public InvoiceInteractor(InvoiceRepository invoiceRepository, InvoiceMapper invoiceMapper) {
        this.invoiceRepository = invoiceRepository;
        this.invoiceMapper = invoiceMapper;
    }
}
