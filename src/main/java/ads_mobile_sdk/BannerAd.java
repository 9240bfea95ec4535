package ads_mobile_sdk;

import android.app.Activity;
import android.view.View;

import ads.tasks.LoadedBanner;

/** A loaded banner: c its stored web view. */
public final class BannerAd implements LoadedBanner {
    public final AdWebView c;
    private final AdResponse response;
    private final BannerConfig config;

    public BannerAd(AdWebView c, AdResponse response, BannerConfig config) {
        this.c = c;
        this.response = response;
        this.config = config;
    }

    public AdResponse a() {
        return response;
    }

    public BannerConfig b() {
        return config;
    }

    /** A web view for activity that shows what c shows. */
    public View getView(Activity activity) {
        return c.inContext(activity);
    }
}
