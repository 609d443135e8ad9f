/*
 * Turns a Result into exactly one reply per invocation, either an error or a value, then returns
 * Unit as Function1 requires.
 */
package pay.bridge;

import replies.ValueReplies;

import app.util.Result;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import messaging.Reply;
import replies.ErrorReplies;

/**
 * Answers one channel call with the outcome of the operation picked by kind: a failure as the
 * wrapped error, a value as the wrapped value. Kinds 4 and 5 (confirm, cancel) carry no value.
 */
public final class ResultCallback extends Lambda implements Function1 {
    public final Reply reply;
    public final int kind;

    public ResultCallback(Reply reply, int kind) {
        super(1);
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Object value = ((Result) obj).value;
        // A non-null throwable from exceptionOrNull marks a failure; otherwise value itself is the
        // answer.
        Throwable error = Result.exceptionOrNull(value);
        if (error != null) {
            this.reply.send(ErrorReplies.fromError(error));
        } else {
            // Kind 4 with any value sends [null], while kind 3 with a value v sends [v].
            this.reply.send(ValueReplies.fromValue(this.kind == 4 || this.kind == 5 ? null : value));
        }
        return Unit.INSTANCE;
    }
}
