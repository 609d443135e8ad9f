/*
 * Holds one SecondaryController, rejecting null through Kotlin's parameter check under the name
 * "controller".
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import app.payment2.SecondaryController;

public final class SecondaryControllerHolder {
    public final SecondaryController controller;

    public SecondaryControllerHolder(SecondaryController controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        this.controller = controller;
    }
}
