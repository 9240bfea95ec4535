/*
 * A volatile slot for the Context that views are shown in now; get returns null until the slot is
 * set.
 */
package ads_mobile_sdk;

import android.content.Context;

/** The context that views are shown in now, or null. */
public final class CurrentContext {
    public volatile Context current;

    public Context get() {
        return current;
    }
}
