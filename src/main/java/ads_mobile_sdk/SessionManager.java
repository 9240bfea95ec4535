/*
 * Holds one ErrorReporter, created together with the manager.
 */
package ads_mobile_sdk;

/** Manages measurement sessions. */
public final class SessionManager {
    public final ErrorReporter errorReporter = new ErrorReporter();
}
