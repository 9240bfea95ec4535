/*
 * Logs an exception at ERROR through Reports.log, with a message made of "Error in " followed by
 * the tag.
 */
package ads_mobile_sdk;

import android.util.Log;

/** Reports errors under a tag. */
public final class ErrorReporter {
    public void report(String tag, Exception exception) {
        Reports.log(Log.ERROR, "Error in " + tag, exception);
    }
}
