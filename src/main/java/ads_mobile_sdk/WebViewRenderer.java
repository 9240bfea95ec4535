/*
 * Keeps one current AdWebView, first built in the fallback context. render replaces it with a copy
 * in the given context that reloads the same URL, so getView returns the new view afterwards.
 */
package ads_mobile_sdk;

import android.content.Context;

/** Renders an ad into a web view, in the current context or else the fallback. */
public final class WebViewRenderer {
    public final CurrentContext currentContext = new CurrentContext();
    public final Context fallbackContext;
    private AdWebView view;

    public WebViewRenderer(Context fallbackContext) {
        this.fallbackContext = fallbackContext;
        view = new AdWebView(fallbackContext);
    }

    public AdWebView getView() {
        return view;
    }

    /** Renders the view anew in context, showing what it showed, and returns it. */
    public AdWebView render(Context context) {
        // Each render copies the latest view, so the URL carries through any number of renders.
        view = view.inContext(context);
        return view;
    }
}
