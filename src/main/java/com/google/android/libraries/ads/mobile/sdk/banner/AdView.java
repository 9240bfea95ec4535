/*
 * A FrameLayout for a loaded banner, whose size is kept in dp; resize turns that size into minimum
 * width and height in pixels.
 */
package com.google.android.libraries.ads.mobile.sdk.banner;

import android.content.Context;
import android.util.Size;
import android.widget.FrameLayout;

import ads.tasks.LoadedBanner;

/** Shows a banner, sized in dp. */
public final class AdView extends FrameLayout {
    public volatile LoadedBanner banner;
    public volatile Size adSize;

    public AdView(Context context) {
        super(context);
    }

    /** Lays itself out for the banner's size. */
    public void resize() {
        // For example, 320x50 dp at density 2.0 gives minimums of 640x100 px. adSize must be set
        // before this runs, or this line throws NullPointerException.
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(adSize.getWidth() * density));
        setMinimumHeight(Math.round(adSize.getHeight() * density));
        // Asking for a new layout makes the new minimums take effect.
        requestLayout();
    }
}
