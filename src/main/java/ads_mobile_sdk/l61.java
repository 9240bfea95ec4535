package ads_mobile_sdk;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

/** The AdChoices icon view. */
public final class l61 extends ImageView {
    public l61(Context context, md1 icon, ViewGroup.LayoutParams params) {
        super(context);
        setImageDrawable(icon.icon);
        setLayoutParams(params);
    }
}
