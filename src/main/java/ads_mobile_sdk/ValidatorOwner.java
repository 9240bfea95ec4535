package ads_mobile_sdk;

import support.LazyProvider;

/** Owns a validator: b the app's services, c gives the AdViewReference. */
public final class ValidatorOwner {
    public final AppServices b;
    public final LazyProvider c;

    public ValidatorOwner(AppServices b, LazyProvider c) {
        this.b = b;
        this.c = c;
    }
}
