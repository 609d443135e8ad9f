/*
 * Holds one ServiceController, rejecting null through Kotlin's parameter check under the name
 * "controller".
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import app.payment2.ServiceController;

public final class ServiceControllerHolder {
    public final ServiceController controller;

    public ServiceControllerHolder(ServiceController controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        this.controller = controller;
    }
}
