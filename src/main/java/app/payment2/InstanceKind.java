package app.payment2;

/** A kind of instance with no members; DefaultInstance is its shared value. */
public interface InstanceKind {
}
