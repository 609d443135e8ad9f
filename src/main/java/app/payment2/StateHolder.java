/*
 * Owns one TaskRegistrar, created with a null argument when the holder is constructed.
 */
package app.payment2;

import state.TaskRegistrar;

public final class StateHolder {
    public final TaskRegistrar store;

    public StateHolder() {
        this.store = new TaskRegistrar(null);
    }
}
