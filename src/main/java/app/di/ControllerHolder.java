/*
 * Holds one PaymentScreenDependencies, rejecting null through Kotlin's parameter check under the
 * name "controller".
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import app.payment2.PaymentScreenDependencies;

public final class ControllerHolder {
    public final PaymentScreenDependencies controller;

    public ControllerHolder(PaymentScreenDependencies paymentScreenDependencies) {
        Intrinsics.checkNotNullParameter(paymentScreenDependencies, "controller");
        this.controller = paymentScreenDependencies;
    }
}
