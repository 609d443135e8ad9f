/*
 * One PublishSubject per stream, created with it and never replaced.
 */
package app.payment2;

import subjects.PublishSubject;

/** How each pay sheet ended (PayResult items). */
public final class PayResultStream {
    public final PublishSubject subject = new PublishSubject(0);
}
