/*
 * The base of failed outcomes: a fixed message and an ErrorCode, which Reports.report logs and can
 * turn into a thrown AdException.
 */
package ads_mobile_sdk;

/** A failed outcome. */
public abstract class FailedOutcome {
    public final String message;
    public final ErrorCode code;

    protected FailedOutcome(String message, ErrorCode code) {
        this.message = message;
        this.code = code;
    }
}
