package ads_mobile_sdk;

import android.util.Log;

public final class zi3 {
    private zi3() {
    }

    public static void a(int priority, String message, Throwable throwable) {
        mu0.a.log(priority, message, throwable);
    }

    /** Reports a failed outcome; throws it only when raise is true. */
    public static void a(pu0 failure, boolean raise) {
        a(Log.ERROR, failure.message + " (" + failure.code + ")", null);
        if (raise) {
            throw new dv0(failure.message, null);
        }
    }
}
