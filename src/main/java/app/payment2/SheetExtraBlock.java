package app.payment2;

/**
 * The loyalty block of the pay sheet: Pending while the discount is being worked out (the pay
 * button waits), else Extra with the bonus program's name and the user's bonus count.
 */
public interface SheetExtraBlock {
}
