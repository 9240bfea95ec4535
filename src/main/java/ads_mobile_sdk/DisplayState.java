package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/** h_2 is set once the web view is shown. */
public final class DisplayState {
    public final AtomicBoolean h_2 = new AtomicBoolean();
}
