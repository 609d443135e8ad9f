package pigeon.purchase;

import E2.l_2;

import app.util.f_2;

import c1.a_2;

import tasks.TaskRegistrar;

import callbacks.SuccessCallback;

/**
 * Applies action to the success value and passes the outcome to sink. If action throws, the
 * exception is caught and sent to sink instead of escaping onSuccess.
 */
public final class GuardedCallback implements SuccessCallback {
    public final l_2 action;
    public final l_2 sink;

    public GuardedCallback(l_2 resultCallback, l_2 resultCallback2, TaskRegistrar taskRegistrar) {
        this.sink = resultCallback;
        this.action = resultCallback2;
    }

    @Override // callbacks.SuccessCallback
    public final void onSuccess(Object obj) {
        Object f2;
        l_2 resultCallback = this.sink;
        final l_2 resultCallback2 = this.action;
        try {
            f2 = resultCallback2.h(obj);
        } catch (Throwable th) {
            f2 = a_2.f(th);
        }
        f_2 result = new f_2(f2);
        resultCallback.h(result);
    }
}
