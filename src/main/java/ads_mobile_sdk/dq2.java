package ads_mobile_sdk;

/** Hosts ad frames: y the pending frame request, z the ad frame, set late. */
public final class dq2 {
    public volatile hh1 y;
    public volatile vw2 z;
}
