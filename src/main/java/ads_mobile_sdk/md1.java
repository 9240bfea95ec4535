package ads_mobile_sdk;

import android.graphics.drawable.Drawable;

import callbacks.AdChoicesCorner;

/** The AdChoices icon: its image and corner g. */
public final class md1 {
    public final Drawable icon;
    public final AdChoicesCorner g;

    public md1(Drawable icon, AdChoicesCorner g) {
        this.icon = icon;
        this.g = g;
    }
}
