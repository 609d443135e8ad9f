/*
 * Holds one TertiaryController, rejecting null through Kotlin's parameter check under the name
 * "controller".
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import app.payment2.TertiaryController;

public final class TertiaryControllerHolder {
    public final TertiaryController controller;

    public TertiaryControllerHolder(TertiaryController controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        this.controller = controller;
    }
}
