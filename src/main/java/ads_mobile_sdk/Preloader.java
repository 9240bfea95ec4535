/*
 * Holds a fixed preload id and a volatile listener; the listener can be swapped from any thread
 * and is null until set.
 */
package ads_mobile_sdk;

import callbacks.PreloadListener;

/** A preloader: its preload id and listener. */
public final class Preloader {
    public final String preloadId;
    public volatile PreloadListener listener;

    public Preloader(String preloadId) {
        this.preloadId = preloadId;
    }
}
