package ads_mobile_sdk;

import android.util.Log;

public final class Reports {
    private Reports() {
    }

    public static void a(int priority, String message, Throwable throwable) {
        Logs.a.log(priority, message, throwable);
    }

    /** Reports a failed outcome; throws it only when raise is true. */
    public static void a(FailedOutcome failure, boolean raise) {
        a(Log.ERROR, failure.message + " (" + failure.code + ")", null);
        if (raise) {
            throw new AdException(failure.message, null);
        }
    }
}
