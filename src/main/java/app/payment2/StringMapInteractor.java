/*
 * Holds the StringMapHolder it is given; nothing here checks it for null.
 */
package app.payment2;

/** Built by DependencyFactory case 6; none of its members is read. */
public final class StringMapInteractor {
    public final StringMapHolder stringMapHolder;

    public StringMapInteractor(StringMapHolder stringMapHolder) {
        this.stringMapHolder = stringMapHolder;
    }
}
