package app.payment2;

public final class SessionHolder {

    /**
     * Set once in the constructor and never reassigned afterwards.
     */
    public final SessionManager sessionManager;

    public SessionHolder(SessionManager sessionManager) {
        F2.i_2.e(sessionManager, "sessionManager");
        this.sessionManager = sessionManager;
    }
}
