package ads_mobile_sdk;

import android.content.Context;
import android.webkit.WebView;

import handlers.ViewCallback;
import support.ViewHook;

/** The library's WebView. */
public final class tx0 extends WebView {
    private final iy0 state = new iy0();
    public volatile ViewHook p;
    public volatile ViewCallback t;

    public tx0(Context context) {
        super(context);
    }

    public iy0 b() {
        return state;
    }

    /** A new web view in context that shows what this one shows. */
    public tx0 inContext(Context context) {
        tx0 copy = new tx0(context);
        String url = getUrl();
        if (url != null) {
            copy.loadUrl(url);
        }
        return copy;
    }
}
