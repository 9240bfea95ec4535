package ads_mobile_sdk;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import coroutines.Scope;
import json.JsonMap;

/** Renders a native ad: h_2 its config, c its assets, d flags, b its scope, e its images. */
public final class NativeAdRenderer {
    /** The default ScaleType of the main image. */
    public static final ImageView.ScaleType i = ImageView.ScaleType.CENTER_CROP;

    public final JsonMap h_2;
    public final NativeAssets c;
    public final Flags d;
    public final Scope b;
    public final NativeImages e;
    /** The media view that the media task gives, or null. */
    public volatile ViewGroup mediaView;

    public NativeAdRenderer(JsonMap h_2, NativeAssets c, Flags d, Scope b, NativeImages e) {
        this.h_2 = h_2;
        this.c = c;
        this.d = d;
        this.b = b;
        this.e = e;
    }

    /** Puts the media web view into slot and says true, or says false when there is none. */
    public boolean a(ViewGroup slot) {
        AdWebView webView = c.j;
        if (webView == null) {
            return false;
        }
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(webView);
        }
        slot.removeAllViews();
        slot.addView(webView);
        return true;
    }
}
