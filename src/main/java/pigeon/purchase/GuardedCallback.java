package pigeon.purchase;

import kotlin.ResultKt;
import app.util.Result;
import kotlin.jvm.functions.Function1;



import tasks.TaskRegistrar;

import callbacks.SuccessCallback;

/**
 * Applies action to the success value and passes the outcome to sink. If action throws, the
 * exception is caught and sent to sink instead of escaping onSuccess.
 */
public final class GuardedCallback implements SuccessCallback {
    public final Function1 action;
    public final Function1 sink;

    public GuardedCallback(Function1 resultCallback, Function1 resultCallback2, TaskRegistrar taskRegistrar) {
        this.sink = resultCallback;
        this.action = resultCallback2;
    }

    @Override // callbacks.SuccessCallback
    public final void onSuccess(Object obj) {
        Object f2;
        Function1 resultCallback = this.sink;
        final Function1 resultCallback2 = this.action;
        try {
            f2 = resultCallback2.invoke(obj);
        } catch (Throwable th) {
            f2 = ResultKt.createFailure(th);
        }
        Result result = new Result(f2);
        resultCallback.invoke(result);
    }
}
