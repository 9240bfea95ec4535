package ads_mobile_sdk;

import callbacks.PreloadListener;

/** A preloader: d its listener, b_3 its preload id. */
public final class Preloader {
    public final String b_3;
    public volatile PreloadListener d;

    public Preloader(String b_3) {
        this.b_3 = b_3;
    }
}
