/*
 * Holds one SessionManager, created together with this object.
 */
package ads_mobile_sdk;

/** Holds the measurement session manager. */
public final class i82 {
    public final SessionManager sessionManager = new SessionManager();
}
