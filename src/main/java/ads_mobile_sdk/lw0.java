package ads_mobile_sdk;

import coroutines.TimeoutError;

/** A task timed out. */
public final class lw0 extends dv0 {
    public lw0(TimeoutError cause) {
        super("Timed out", cause);
    }
}
