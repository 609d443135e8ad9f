package app.di;

import F2.i_2;

import app.payment2.TertiaryController;

/**
 * The controller is set once in the constructor and never reassigned.
 */
public final class TertiaryControllerHolder {
    public final TertiaryController controller;

    public TertiaryControllerHolder(TertiaryController controller) {
        i_2.e(controller, "controller");
        this.controller = controller;
    }
}
