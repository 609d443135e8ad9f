/*
 * Groups a date parser, a logger holder, a purchase status mapper and an amount mapper as public
 * final fields, each stored exactly as passed with no null checks.
 */
package app.payment2;

/** Built by DependencyFactory2 case 17; none of its members is read. */
public final class PurchaseMapper {
    public final DateParser dateParser;
    public final LoggerHolder loggerHolder;
    public final PurchaseStatusMapper purchaseStatusMapper;
    public final AmountMapper amountMapper;

    public PurchaseMapper(DateParser dateParser, LoggerHolder loggerHolder, PurchaseStatusMapper purchaseStatusMapper, AmountMapper amountMapper) {
        this.dateParser = dateParser;
        this.loggerHolder = loggerHolder;
        this.purchaseStatusMapper = purchaseStatusMapper;
        this.amountMapper = amountMapper;
    }
}
