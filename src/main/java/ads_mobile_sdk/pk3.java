/*
 * Holds a volatile Context, set through setContext, so other threads see the newest one.
 */
package ads_mobile_sdk;

import android.content.Context;

/** Works in the context it is handed. */
public final class pk3 {
    public volatile Context context;

    public void setContext(Context context) {
        this.context = context;
    }
}
