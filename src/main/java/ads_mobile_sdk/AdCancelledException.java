/*
 * Wraps a CancellationException as the library's own AdException, always with the message
 * "Cancelled".
 */
package ads_mobile_sdk;

import java.util.concurrent.CancellationException;

/** A task was cancelled. */
public final class AdCancelledException extends AdException {
    public AdCancelledException(CancellationException cause) {
        super("Cancelled", cause);
    }
}
