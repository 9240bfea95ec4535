/*
 * Holds the shared Logger, tagged "Ads", that Reports and warn write through; the private
 * constructor stops anyone making an instance.
 */
package ads_mobile_sdk;

import android.util.Log;

import logging.Logger;

public final class Logs {
    public static final Logger LOGGER = new Logger("Ads");

    private Logs() {
    }

    /** Logs a warning. */
    public static void warn(String message, Throwable throwable) {
        LOGGER.log(Log.WARN, message, throwable);
    }
}
