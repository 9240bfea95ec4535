/*
 * Holds the Size a banner was asked for, in dp, which is the unit that AdView.resize expects.
 */
package ads_mobile_sdk;

import android.util.Size;

/** How a banner was asked for: its size in dp. */
public final class BannerConfig {
    private final Size size;

    public BannerConfig(Size size) {
        this.size = size;
    }

    public Size getSize() {
        return size;
    }
}
