/*
 * Both fields are volatile, so frame tasks on other threads see the latest request and frame.
 */
package ads_mobile_sdk;

/** Hosts ad frames: the pending frame request, and the ad frame, set late. */
public final class FrameHost {
    public volatile FrameRequest pending;
    public volatile AdFrame adFrame;
}
