/*
 * Turns Dart's reply to a channel message into a success or failure result and hands it to the
 * callback once for each reply.
 */
package channels;

import java.util.List;

import app.util.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import messaging.Reply;

/**
 * Dart's answer to an event sent on channelName: an empty list is success, [code, message, details]
 * an error, anything else means nobody listened on the channel.
 */
public final class ReplyHandler implements Reply {
    public final Function1 callback;
    public final String channelName;
    public final int kind;

    public ReplyHandler(Function1 callback, String channelName, int kind) {
        this.callback = callback;
        this.channelName = channelName;
        this.kind = kind;
    }

    @Override
    public final void send(Object reply) {
        Object outcome;
        // A null reply is not a List either, so it also reports that nobody listened on the
        // channel.
        if (!(reply instanceof List)) {
            outcome = ResultKt.createFailure(new IllegalStateException("Unable to establish connection on channel: " + this.channelName));
        } else if (((List) reply).size() > 1) {
            List error = (List) reply;
            outcome = ResultKt.createFailure(new IllegalStateException(error.get(0) + ": " + error.get(1)));
        } else {
            // A list of one item also counts as success here, not only an empty one.
            outcome = Unit.INSTANCE;
        }
        this.callback.invoke(new Result(outcome));
    }
}
