package ads_mobile_sdk;

import callbacks.LoadError;

/** A preload failed with a. */
public final class xo2 {
    public final LoadError a;

    public xo2(LoadError a) {
        this.a = a;
    }
}
