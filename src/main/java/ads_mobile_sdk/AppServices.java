package ads_mobile_sdk;

import android.content.Context;
import android.view.WindowManager;

import support.LazyProvider;

/** The app's services: the app's WindowManager, or null. */
public final class AppServices {
    public final LazyProvider windowManager;

    public AppServices(Context app) {
        windowManager = new LazyProvider(() -> app.getSystemService(WindowManager.class));
    }
}
