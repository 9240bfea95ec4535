package ads_mobile_sdk;

import callbacks.LoadError;

/** A preload failed with a. */
public final class PreloadFailure {
    public final LoadError a;

    public PreloadFailure(LoadError a) {
        this.a = a;
    }
}
