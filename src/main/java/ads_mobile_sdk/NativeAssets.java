package ads_mobile_sdk;

import android.view.View;

import callbacks.AdChoicesCorner;

/**
 * A native ad's assets: v the watermark, t a prebuilt AdChoices view in corner u, h_2 the icon
 * info, j the media web view.
 */
public final class NativeAssets {
    public volatile String v;
    public volatile View t;
    public volatile AdChoicesCorner u;
    public volatile AdChoicesIcon h_2;
    public volatile AdWebView j;
}
