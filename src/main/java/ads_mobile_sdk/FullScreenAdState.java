/*
 * Holds the app's full-screen callback, which is read and written under this object's lock through
 * the synchronized accessors. rewardListener is a plain public field, so callers must take that
 * same lock themselves.
 */
package ads_mobile_sdk;

import callbacks.FullScreenCallback;
import rewards.RewardListener;

/** The state of a full-screen ad. */
public final class FullScreenAdState {
    private FullScreenCallback callback;
    /** Guarded by this object's lock. */
    public RewardListener rewardListener;

    public synchronized FullScreenCallback getCallback() {
        return callback;
    }

    public synchronized void setCallback(FullScreenCallback callback) {
        this.callback = callback;
    }
}
