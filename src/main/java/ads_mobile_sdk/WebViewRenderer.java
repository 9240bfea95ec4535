package ads_mobile_sdk;

import android.content.Context;

/** Renders an ad into a web view: M the current context, a_3 the fallback. */
public final class WebViewRenderer {
    public final CurrentContext M = new CurrentContext();
    public final Context a_3;
    private AdWebView view;

    public WebViewRenderer(Context a_3) {
        this.a_3 = a_3;
        view = new AdWebView(a_3);
    }

    public AdWebView g() {
        return view;
    }

    /** Renders the view anew in context, showing what it showed, and returns it. */
    public AdWebView a(Context context) {
        view = view.inContext(context);
        return view;
    }
}
