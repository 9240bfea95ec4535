package ads_mobile_sdk;

import java.lang.ref.WeakReference;

import support.AdViewHolder;

/** c references the view that holds the ad, which may be cleared. */
public final class AdViewReference {
    public final WeakReference<AdViewHolder> c;

    public AdViewReference(AdViewHolder holder) {
        c = new WeakReference<>(holder);
    }
}
