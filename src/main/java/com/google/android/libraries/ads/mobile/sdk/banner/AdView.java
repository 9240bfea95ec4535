package com.google.android.libraries.ads.mobile.sdk.banner;

import android.content.Context;
import android.util.Size;
import android.widget.FrameLayout;

import ads.tasks.LoadedBanner;

/** Shows a banner: a the banner, b_3 its size in dp. */
public final class AdView extends FrameLayout {
    public volatile LoadedBanner a;
    public volatile Size b_3;

    public AdView(Context context) {
        super(context);
    }

    /** Lays itself out for the banner's size. */
    public void b() {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(b_3.getWidth() * density));
        setMinimumHeight(Math.round(b_3.getHeight() * density));
        requestLayout();
    }
}
