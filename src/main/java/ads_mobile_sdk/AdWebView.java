/*
 * A WebView that carries its own WebViewState, plus a hook and a callback that any thread may set,
 * which is why both are volatile. inContext rebuilds the view under another Context; BannerAd and
 * WebViewRenderer use it to move an ad into a new context.
 */
package ads_mobile_sdk;

import android.content.Context;
import android.webkit.WebView;

import handlers.ViewCallback;
import support.ViewHook;

/** The library's WebView. */
public final class AdWebView extends WebView {
    private final WebViewState state = new WebViewState();
    public volatile ViewHook hook;
    public volatile ViewCallback callback;

    public AdWebView(Context context) {
        super(context);
    }

    public WebViewState getState() {
        return state;
    }

    /** A new web view in context that shows what this one shows. */
    public AdWebView inContext(Context context) {
        AdWebView copy = new AdWebView(context);
        String url = getUrl();
        // Only the URL carries over to the copy, which gets a fresh WebViewState. If nothing has
        // loaded yet, getUrl returns null and the copy stays blank.
        if (url != null) {
            copy.loadUrl(url);
        }
        return copy;
    }
}
