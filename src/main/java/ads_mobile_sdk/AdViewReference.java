/*
 * Holds the ad's view holder weakly, so the view can still be collected; a reader must check
 * holder.get() for null before using it.
 */
package ads_mobile_sdk;

import java.lang.ref.WeakReference;

import support.AdViewHolder;

/** References the view that holds the ad, which may be cleared. */
public final class AdViewReference {
    public final WeakReference<AdViewHolder> holder;

    public AdViewReference(AdViewHolder view) {
        holder = new WeakReference<>(view);
    }
}
