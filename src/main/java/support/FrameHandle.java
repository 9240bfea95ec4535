package support;

/** The handle of an ad frame. */
public final class FrameHandle {
}
