/*
 * The callback the app implements to hear which preload id failed, and with which LoadError.
 */
package callbacks;

/** The app's listener for preloads. */
public interface PreloadListener {
    void onAdFailedToPreload(String preloadId, LoadError error);
}
