package app.payment2;

/** A factory kind with no members; DefaultFactory is its shared instance. */
public interface Factory {
}
