package ads_mobile_sdk;

import android.graphics.drawable.Drawable;

/** An image of a native ad: a its Drawable. */
public final class NativeImage {
    public final Drawable a;

    public NativeImage(Drawable a) {
        this.a = a;
    }
}
