package app.payment2;

/** Built by DependencyFactory case 6; no member of it is read in the files. */
public final class StringMapInteractor {
    public final StringMapHolder stringMapHolder;

    public StringMapInteractor(StringMapHolder stringMapHolder) {
        this.stringMapHolder = stringMapHolder;
    }
}
