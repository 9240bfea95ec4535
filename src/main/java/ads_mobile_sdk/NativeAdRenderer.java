/*
 * Bundles what a native ad is drawn from: its JSON config, assets, flags, scope and images. The
 * media task (k5 with kind 7) writes mediaView, possibly from another thread, which is why that
 * field is volatile. placeMediaWebView moves the media AdWebView held in the assets into a slot
 * view.
 */
package ads_mobile_sdk;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import coroutines.Scope;
import json.JsonMap;

/** Renders a native ad from its config, assets, flags, scope and images. */
public final class NativeAdRenderer {
    /** The default ScaleType of the main image. */
    public static final ImageView.ScaleType DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_CROP;

    public final JsonMap config;
    public final NativeAssets assets;
    public final Flags flags;
    public final Scope scope;
    public final NativeImages images;
    /** The media view that the media task gives, or null. */
    public volatile ViewGroup mediaView;

    public NativeAdRenderer(JsonMap config, NativeAssets assets, Flags flags, Scope scope, NativeImages images) {
        this.config = config;
        this.assets = assets;
        this.flags = flags;
        this.scope = scope;
        this.images = images;
    }

    /** Puts the media web view into slot and says true, or says false when there is none. */
    public boolean placeMediaWebView(ViewGroup slot) {
        AdWebView webView = assets.mediaWebView;
        // With no media web view, this returns false and leaves the slot untouched.
        if (webView == null) {
            return false;
        }
        // A View can have only one parent, and addView throws on a child that still has one, so
        // the web view is first detached from any old parent.
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(webView);
        }
        // Clearing the slot first leaves the web view as its only child, even when the same slot
        // is filled again.
        slot.removeAllViews();
        slot.addView(webView);
        return true;
    }
}
