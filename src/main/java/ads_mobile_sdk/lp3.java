package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public final class lp3 {
    /** Whether prerendering is allowed. */
    public static final AtomicBoolean e = new AtomicBoolean(true);

    private lp3() {
    }
}
