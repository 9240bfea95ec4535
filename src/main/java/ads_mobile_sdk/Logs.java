package ads_mobile_sdk;

import android.util.Log;

import logging.Logger;

public final class Logs {
    public static final Logger a = new Logger("Ads");

    private Logs() {
    }

    /** Logs a warning. */
    public static void c(String message, Throwable throwable) {
        a.log(Log.WARN, message, throwable);
    }
}
