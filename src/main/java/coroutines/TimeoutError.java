/*
 * A timeout is a CancellationException, so anything that handles cancellation also catches it.
 */
package coroutines;

import java.util.concurrent.CancellationException;

/** A timeout, which cancels what it stops. */
public class TimeoutError extends CancellationException {
    public TimeoutError(String message) {
        super(message);
    }
}
