package ads_mobile_sdk;

import android.util.Log;

/** Reports errors under a tag. */
public final class ErrorReporter {
    public void a(String tag, Exception exception) {
        Reports.a(Log.ERROR, "Error in " + tag, exception);
    }
}
