package ads_mobile_sdk;

import support.DispatcherSet;

public final class rw0 {
    public static final DispatcherSet f = new DispatcherSet();

    private rw0() {
    }
}
