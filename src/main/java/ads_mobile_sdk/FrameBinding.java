/*
 * Ties a Frame to its AdFrame and to the FrameHost that holds pending frame requests; all three
 * links are set once.
 */
package ads_mobile_sdk;

/** Binds a frame to its ad frame and host. */
public final class FrameBinding {
    public final Frame frame;
    public final AdFrame adFrame;
    public final FrameHost host;

    public FrameBinding(Frame frame, AdFrame adFrame, FrameHost host) {
        this.frame = frame;
        this.adFrame = adFrame;
        this.host = host;
    }
}
