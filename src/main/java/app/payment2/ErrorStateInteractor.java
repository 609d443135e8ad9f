package app.payment2;

/** Built by ServiceFactory2 case 27; no member of it is read in the files. */
public final class ErrorStateInteractor {
    public final ErrorStateSource errorStateSource;

    public ErrorStateInteractor(ErrorStateSource errorStateSource) {
        this.errorStateSource = errorStateSource;
    }
}
