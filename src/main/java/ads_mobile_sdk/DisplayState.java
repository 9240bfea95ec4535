/*
 * A single AtomicBoolean, so any thread can mark the web view as shown with set or compareAndSet.
 */
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/** Set once the web view is shown. */
public final class DisplayState {
    public final AtomicBoolean shown = new AtomicBoolean();
}
