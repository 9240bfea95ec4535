/*
 * Wraps a coroutines TimeoutError as an AdException, always with the message "Timed out".
 */
package ads_mobile_sdk;

import coroutines.TimeoutError;

/** A task timed out. */
public final class AdTimeoutException extends AdException {
    public AdTimeoutException(TimeoutError cause) {
        super("Timed out", cause);
    }
}
