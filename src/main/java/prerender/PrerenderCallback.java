package prerender;

import android.util.Log;

import ads_mobile_sdk.zi3;
import androidx.webkit.WebViewCompat;

/** Logs what the prerender call tells it. */
public final class PrerenderCallback implements WebViewCompat.PrerenderOperationCallback {
    @Override
    public void onPrerenderStarted() {
        zi3.a(Log.INFO, "Prerender started", null);
    }

    @Override
    public void onError(Exception error) {
        zi3.a(Log.ERROR, "Prerender failed", error);
    }
}
