/*
 * An ImageView that shows an AdChoicesIcon's Drawable with the given layout params; it never reads
 * the icon's corner, so its placement comes from params alone.
 */
package ads_mobile_sdk;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

/** The AdChoices icon view. */
public final class AdChoicesIconView extends ImageView {
    public AdChoicesIconView(Context context, AdChoicesIcon icon, ViewGroup.LayoutParams params) {
        super(context);
        setImageDrawable(icon.icon);
        setLayoutParams(params);
    }
}
