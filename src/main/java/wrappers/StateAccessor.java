/*
 * StateAccessor pairs an int kind with an untyped holder, both fixed at construction, and has no
 * behaviour of its own.
 */
package wrappers;

/**
 * Read-only view of a state holder (state.TaskRegistrar) or an event.EventChannel, for screens to
 * observe through StreamAdapters.asStream.
 */
public final class StateAccessor {
    public final int kind;
    public final Object holder;

    public StateAccessor(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
