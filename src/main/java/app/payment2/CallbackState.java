package app.payment2;

/** A callback's state with no data of its own; EmptyCallback2 is its shared empty value. */
public interface CallbackState {
}
