package ads_mobile_sdk;

/** Binds a frame to its ad frame and host. */
public final class ru2 {
    public final od1 frame;
    public final vw2 adFrame;
    public final dq2 host;

    public ru2(od1 frame, vw2 adFrame, dq2 host) {
        this.frame = frame;
        this.adFrame = adFrame;
        this.host = host;
    }
}
