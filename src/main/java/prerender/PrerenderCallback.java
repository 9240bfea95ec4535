/*
 * Forwards the prerender outcome to Reports.log: a start as an INFO line, and a failure as an
 * ERROR line that carries the exception.
 */
package prerender;

import android.util.Log;

import ads_mobile_sdk.Reports;
import androidx.webkit.WebViewCompat;

/** Logs what the prerender call tells it. */
public final class PrerenderCallback implements WebViewCompat.PrerenderOperationCallback {
    @Override
    public void onPrerenderStarted() {
        Reports.log(Log.INFO, "Prerender started", null);
    }

    @Override
    public void onError(Exception error) {
        Reports.log(Log.ERROR, "Prerender failed", error);
    }
}
