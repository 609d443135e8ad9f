/*
 * Value holder that pairs a session config with a local user id, with value equality, hashing and
 * a readable string form.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import app.text.ValueStringFormatter;

public final class AnonymousSessionInfo {
    public final SessionConfig session;
    public final String localUserId;

    public AnonymousSessionInfo(SessionConfig anonymousSession, String localId) {
        this.session = anonymousSession;
        this.localUserId = localId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnonymousSessionInfo)) {
            return false;
        }
        AnonymousSessionInfo anonymousSessionInfo = (AnonymousSessionInfo) obj;
        // Both fields must match, and areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.session, anonymousSessionInfo.session) || !Intrinsics.areEqual(this.localUserId, anonymousSessionInfo.localUserId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes session.hashCode() * 31 + localUserId.hashCode(). Unlike equals, this calls
        // hashCode on both fields directly, so it needs both to be non-null.
        return this.localUserId.hashCode() + (this.session.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnonymousSessionInfo(session=");
        sb.append(this.session);
        sb.append(", localUserId=");
        return ValueStringFormatter.format(sb, this.localUserId, ')');
    }
}
