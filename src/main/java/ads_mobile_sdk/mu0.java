package ads_mobile_sdk;

import android.util.Log;

import logging.Logger;

public final class mu0 {
    public static final Logger a = new Logger("Ads");

    private mu0() {
    }

    /** Logs a warning. */
    public static void c(String message, Throwable throwable) {
        a.log(Log.WARN, message, throwable);
    }
}
