/*
 * Volatile, so a session set by start or end is seen by readers on other threads.
 */
package app.payment2;

/** Holds the mobile phone form's session; an empty session until the form opens. */
public final class FormSessionStorage {
    public volatile FormSession session = new FormSession(null);
}
