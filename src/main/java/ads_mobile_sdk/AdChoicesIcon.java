package ads_mobile_sdk;

import android.graphics.drawable.Drawable;

import callbacks.AdChoicesCorner;

/** The AdChoices icon: its image and corner g. */
public final class AdChoicesIcon {
    public final Drawable icon;
    public final AdChoicesCorner g;

    public AdChoicesIcon(Drawable icon, AdChoicesCorner g) {
        this.icon = icon;
        this.g = g;
    }
}
