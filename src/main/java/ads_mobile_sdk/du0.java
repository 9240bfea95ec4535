package ads_mobile_sdk;

import java.util.concurrent.CancellationException;

/** A task was cancelled. */
public final class du0 extends dv0 {
    public du0(CancellationException cause) {
        super("Cancelled", cause);
    }
}
