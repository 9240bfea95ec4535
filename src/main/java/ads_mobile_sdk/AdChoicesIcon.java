/*
 * Pairs the Drawable of the AdChoices icon with the corner it sits in. AdChoicesIconView draws the
 * Drawable, and both fields are set once at construction.
 */
package ads_mobile_sdk;

import android.graphics.drawable.Drawable;

import callbacks.AdChoicesCorner;

/** The AdChoices icon: its image and corner. */
public final class AdChoicesIcon {
    public final Drawable icon;
    public final AdChoicesCorner corner;

    public AdChoicesIcon(Drawable icon, AdChoicesCorner corner) {
        this.icon = icon;
        this.corner = corner;
    }
}
