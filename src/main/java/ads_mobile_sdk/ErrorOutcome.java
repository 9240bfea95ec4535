/*
 * The concrete FailedOutcome; it passes the message and the code straight to its base class.
 */
package ads_mobile_sdk;

/** A failed outcome with a message and an error code. */
public final class ErrorOutcome extends FailedOutcome {
    public ErrorOutcome(String message, ErrorCode code) {
        super(message, code);
    }
}
