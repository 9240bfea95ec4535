/*
 * Holds a native ad's root view, its overlay and the ScaleType for its images, plus a registry of
 * asset views by id. The registry is a HashMap, guarded by this object's lock through the
 * synchronized getter and setter; the other fields are fixed at construction.
 */
package ads_mobile_sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

import support.AdViewHolder;

/** A native ad view: a root, asset views by id, an overlay and a ScaleType. */
public final class NativeAdViewHolder implements AdViewHolder {
    private final View root;
    private final ViewGroup overlay;
    private final ImageView.ScaleType scaleType;
    private final Map<String, View> assets = new HashMap<>();

    public NativeAdViewHolder(View root, ViewGroup overlay, ImageView.ScaleType scaleType) {
        this.root = root;
        this.overlay = overlay;
        this.scaleType = scaleType;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Returns null for an id that was never set.
     */
    public synchronized View getAssetView(String id) {
        return assets.get(id);
    }

    /**
     * Setting an id a second time replaces the view stored under it before.
     */
    public synchronized void setAssetView(View view, String id) {
        assets.put(id, view);
    }

    public ViewGroup getOverlay() {
        return overlay;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }
}
