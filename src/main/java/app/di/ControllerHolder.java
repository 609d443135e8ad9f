package app.di;

import F2.i_2;

import app.payment2.PaymentScreenDependencies;

/**
 * The controller is set once in the constructor and never reassigned.
 */
public final class ControllerHolder {
    public final PaymentScreenDependencies controller;

    public ControllerHolder(PaymentScreenDependencies paymentScreenDependencies) {
        i_2.e(paymentScreenDependencies, "controller");
        this.controller = paymentScreenDependencies;
    }
}
