/*
 * Stores the ErrorStateSource it is given, with no null check.
 */
package app.payment2;

/** Built by ServiceFactory2 case 27; none of its members is read. */
public final class ErrorStateInteractor {
    public final ErrorStateSource errorStateSource;

    public ErrorStateInteractor(ErrorStateSource errorStateSource) {
        this.errorStateSource = errorStateSource;
    }
}
