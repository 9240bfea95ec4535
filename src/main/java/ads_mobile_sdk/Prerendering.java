/*
 * A global switch for prerendering that starts true. It is an AtomicBoolean, so any thread can
 * flip it.
 */
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Prerendering {
    /** Whether prerendering is allowed. */
    public static final AtomicBoolean ALLOWED = new AtomicBoolean(true);

    private Prerendering() {
    }
}
