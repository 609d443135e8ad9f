/*
 * Hands each non-null event straight to the events subject's emit, so whatever subscribes to
 * events receives what send is given.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import subjects.PublishSubject;

/** The external payments' events (OauthEvent, EmergingPayEvent) go out on events as sent. */
public final class RedirectEventSender {
    public final PublishSubject events = new PublishSubject(1);

    public final void send(Object event) {
        // A null event throws here, before anything reaches the subject.
        Intrinsics.checkNotNullParameter(event, "event");
        this.events.emit(event);
    }
}
