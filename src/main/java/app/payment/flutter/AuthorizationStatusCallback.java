/*
 * Turns the pay SDK's authorization check into a bridge reply. onSuccess maps the status to a
 * Boolean and onError forwards the throwable. Both send through the reply of the wrapped
 * ResultCallback, and Result.exceptionOrNull chooses between the error reply and the value reply.
 */
package app.payment.flutter;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import ru.rustore.sdk.pay.model.UserAuthorizationStatus;

import app.util.Result;


import replies.ValueReplies;

import messaging.Reply;

import pay.bridge.ResultCallback;

import replies.ErrorReplies;

import callbacks.ErrorCallback;
import callbacks.SuccessCallback;

public final class AuthorizationStatusCallback implements SuccessCallback, ErrorCallback {
    public final ResultCallback callback;

    public AuthorizationStatusCallback(ResultCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The error was checked to be non-null, so the failure built here carries it,
        // exceptionOrNull returns it, and an error reply is sent.
        Object failure = ResultKt.createFailure(error);
        Reply reply = this.callback.reply;
        Throwable exception = Result.exceptionOrNull(failure);
        if(exception == null) {
            reply.send(ValueReplies.fromValue(null));
            return;
        }
        reply.send(ErrorReplies.fromError(exception));
    }

    @Override
    public void onSuccess(Object result) {
        Object authorized;
        UserAuthorizationStatus status = (UserAuthorizationStatus)result;
        Intrinsics.checkNotNullParameter(status, "status");
        // AUTHORIZED maps to case 1 and gives true, and UNAUTHORIZED maps to case 2 and gives
        // false; a constant with no table entry reads 0 and throws.
        switch(UserAuthorizationStatusMapping.$SwitchMap$ru$rustore$sdk$pay$model$UserAuthorizationStatus[status.ordinal()]) {
            case 1: {
                authorized = Boolean.TRUE;
                break;
            }
            case 2: {
                authorized = Boolean.FALSE;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        Reply reply = this.callback.reply;
        // A Boolean is never a failure, so this is null and the value reply is sent.
        Throwable exception = Result.exceptionOrNull(authorized);
        if(exception == null) {
            reply.send(ValueReplies.fromValue(authorized));
            return;
        }
        reply.send(ErrorReplies.fromError(exception));
    }
}
