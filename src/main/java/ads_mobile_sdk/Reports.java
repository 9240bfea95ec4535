/*
 * Central logging through Logs.LOGGER. report logs a FailedOutcome at ERROR as its message
 * followed by its code in parentheses, and it can also throw.
 */
package ads_mobile_sdk;

import android.util.Log;

public final class Reports {
    private Reports() {
    }

    public static void log(int priority, String message, Throwable throwable) {
        Logs.LOGGER.log(priority, message, throwable);
    }

    /** Reports a failed outcome; throws it only when raise is true. */
    public static void report(FailedOutcome failure, boolean raise) {
        // For example, message "Load failed" with INTERNAL_ERROR logs "Load failed
        // (INTERNAL_ERROR)".
        log(Log.ERROR, failure.message + " (" + failure.code + ")", null);
        if (raise) {
            // The thrown AdException carries only the message, with no cause.
            throw new AdException(failure.message, null);
        }
    }
}
