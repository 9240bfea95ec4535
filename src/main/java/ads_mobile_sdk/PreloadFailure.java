/*
 * Holds the LoadError that a preload failed with; it is set once.
 */
package ads_mobile_sdk;

import callbacks.LoadError;

/** Why a preload failed. */
public final class PreloadFailure {
    public final LoadError error;

    public PreloadFailure(LoadError error) {
        this.error = error;
    }
}
