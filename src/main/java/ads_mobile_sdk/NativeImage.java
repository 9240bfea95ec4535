/*
 * Wraps the Drawable of one native ad image, which is set once; ImageSet keeps such an image in
 * mainImage.
 */
package ads_mobile_sdk;

import android.graphics.drawable.Drawable;

/** An image of a native ad and its Drawable. */
public final class NativeImage {
    public final Drawable drawable;

    public NativeImage(Drawable drawable) {
        this.drawable = drawable;
    }
}
