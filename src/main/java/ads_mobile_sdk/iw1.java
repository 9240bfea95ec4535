package ads_mobile_sdk;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import coroutines.Scope;
import json.JsonMap;

/** Renders a native ad: h_2 its config, c its assets, d flags, b its scope, e its images. */
public final class iw1 {
    /** The default ScaleType of the main image. */
    public static final ImageView.ScaleType i = ImageView.ScaleType.CENTER_CROP;

    public final JsonMap h_2;
    public final it1 c;
    public final yu d;
    public final Scope b;
    public final te1 e;
    /** The media view that the media task gives, or null. */
    public volatile ViewGroup mediaView;

    public iw1(JsonMap h_2, it1 c, yu d, Scope b, te1 e) {
        this.h_2 = h_2;
        this.c = c;
        this.d = d;
        this.b = b;
        this.e = e;
    }

    /** Puts the media web view into slot and says true, or says false when there is none. */
    public boolean a(ViewGroup slot) {
        tx0 webView = c.j;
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
