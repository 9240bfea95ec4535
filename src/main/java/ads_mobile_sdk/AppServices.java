package ads_mobile_sdk;

import android.content.Context;
import android.view.WindowManager;

import support.LazyProvider;

/** The app's services: a gives the app's WindowManager, or null. */
public final class AppServices {
    public final LazyProvider a;

    public AppServices(Context app) {
        a = new LazyProvider(() -> app.getSystemService(WindowManager.class));
    }
}
