/*
 * Keeps the runtime host, exposed only as Object through the public field, together with the
 * session manager. The id store goes to ApiBase, which holds it.
 */
package app.analytics;

/** The analytics API of the host's runtime. */
public final class AnalyticsApi extends ApiBase {
    public final Object host;
    private final SessionManager sessionManager;

    public AnalyticsApi(Measurement host, SessionManager sessionManager, IdStore idStore) {
        super(idStore);
        this.host = host;
        this.sessionManager = sessionManager;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
