// Stand-in for the prerender call of the device's WebView provider, which no machine here has:
// it hands the request to the web view and reports to the callback through the executor.
package androidx.webkit;

import android.os.CancellationSignal;
import android.webkit.WebView;

import java.util.concurrent.Executor;

public final class WebViewCompat {
    private WebViewCompat() {
    }

    /** What the prerender call reports. */
    public interface PrerenderOperationCallback {
        void onPrerenderStarted();

        void onError(Exception error);
    }

    /**
     * In this stub the cancellation signal is ignored and onError is never called. In androidx the
     * signal can cancel the prerender, and failures are reported through onError.
     */
    public static void prerenderUrlAsync(WebView webView, String url, CancellationSignal cancel, Executor executor,
            PrerenderOperationCallback callback) {
        webView.loadUrl(url);
        executor.execute(callback::onPrerenderStarted);
    }
}
