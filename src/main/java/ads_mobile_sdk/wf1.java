package ads_mobile_sdk;

import android.graphics.drawable.Drawable;

/** An image of a native ad: a its Drawable. */
public final class wf1 {
    public final Drawable a;

    public wf1(Drawable a) {
        this.a = a;
    }
}
