/*
 * One shared subject carries the events of both screens. emit passes each event through unchanged,
 * so observers must tell events apart by their type.
 */
package app.payment2;

import subjects.PublishSubject;

/**
 * The one-off events of the SBP binding and ERIP screens (ShowStatusState, EripStartEvent):
 * emit hands each to the screen that observes events.
 */
public final class SbpBindingRepository {
    public final PublishSubject events = new PublishSubject(0);

    public final void emit(Object event) {
        this.events.emit(event);
    }
}
