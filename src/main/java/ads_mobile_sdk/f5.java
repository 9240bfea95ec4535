package ads_mobile_sdk;

import callbacks.PreloadListener;

/** A preloader: d its listener, b_3 its preload id. */
public final class f5 {
    public final String b_3;
    public volatile PreloadListener d;

    public f5(String b_3) {
        this.b_3 = b_3;
    }
}
