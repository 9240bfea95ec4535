package ads_mobile_sdk;

import support.LazyProvider;

/** Owns a validator: b the app's services, c gives the zt1. */
public final class b01 {
    public final AppServices b;
    public final LazyProvider c;

    public b01(AppServices b, LazyProvider c) {
        this.b = b;
        this.c = c;
    }
}
