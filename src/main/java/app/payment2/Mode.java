package app.payment2;

/** A mode with no members; DefaultMode is its shared value. */
public interface Mode {
}
