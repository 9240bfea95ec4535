/*
 * Keeps a loaded banner's AdWebView together with the response and config it came from. getView
 * never hands out the stored view: it builds a new AdWebView in the Activity's context, and that
 * view reloads the stored view's URL.
 */
package ads_mobile_sdk;

import android.app.Activity;
import android.view.View;

import ads.tasks.LoadedBanner;

/** A loaded banner and its stored web view. */
public final class BannerAd implements LoadedBanner {
    public final AdWebView view;
    private final AdResponse response;
    private final BannerConfig config;

    public BannerAd(AdWebView view, AdResponse response, BannerConfig config) {
        this.view = view;
        this.response = response;
        this.config = config;
    }

    public AdResponse getResponse() {
        return response;
    }

    public BannerConfig getConfig() {
        return config;
    }

    /** A web view for activity that shows what the stored view shows. */
    public View getView(Activity activity) {
        // Each call makes a fresh view, so two calls give two separate views that show the same
        // URL.
        return view.inContext(activity);
    }
}
