/*
 * Success listener that runs action on the received value and hands sink a Result holding either
 * the action's return value or a failure built from any Throwable it threw, so errors raised
 * inside action reach sink too.
 */
package pigeon.purchase;

import kotlin.ResultKt;
import app.util.Result;
import kotlin.jvm.functions.Function1;



import tasks.TaskRegistrar;

import callbacks.SuccessCallback;

public final class GuardedCallback implements SuccessCallback {
    public final Function1 action;
    public final Function1 sink;

    public GuardedCallback(Function1 sink, Function1 action, TaskRegistrar taskRegistrar) {
        this.sink = sink;
        this.action = action;
    }

    @Override // callbacks.SuccessCallback
    public final void onSuccess(Object obj) {
        Object outcome;
        try {
            outcome = this.action.invoke(obj);
        } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
        }
        Result result = new Result(outcome);
        this.sink.invoke(result);
    }
}
