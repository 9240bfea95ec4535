package ads_mobile_sdk;

/** Hosts ad frames: y the pending frame request, z the ad frame, set late. */
public final class FrameHost {
    public volatile FrameRequest y;
    public volatile AdFrame z;
}
