/*
 * Carries the value of a successful result; it is the counterpart of FailedOutcome.
 */
package ads_mobile_sdk;

/** A successful outcome. */
public final class SuccessOutcome {
    public final Object value;

    public SuccessOutcome(Object value) {
        this.value = value;
    }
}
