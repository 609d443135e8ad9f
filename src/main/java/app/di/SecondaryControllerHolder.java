package app.di;

import F2.i_2;

import app.payment2.SecondaryController;

/**
 * The controller is set once in the constructor and never reassigned.
 */
public final class SecondaryControllerHolder {
    public final SecondaryController controller;

    public SecondaryControllerHolder(SecondaryController controller) {
        i_2.e(controller, "controller");
        this.controller = controller;
    }
}
