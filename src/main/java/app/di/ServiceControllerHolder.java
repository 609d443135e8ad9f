package app.di;

import F2.i_2;

import app.payment2.ServiceController;

/**
 * The controller is set once in the constructor and never reassigned.
 */
public final class ServiceControllerHolder {
    public final ServiceController controller;

    public ServiceControllerHolder(ServiceController controller) {
        i_2.e(controller, "controller");
        this.controller = controller;
    }
}
