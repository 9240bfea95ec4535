package ads_mobile_sdk;

import android.util.Log;

/** Reports errors under a tag. */
public final class ci3 {
    public void a(String tag, Exception exception) {
        zi3.a(Log.ERROR, "Error in " + tag, exception);
    }
}
