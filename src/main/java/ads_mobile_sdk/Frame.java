package ads_mobile_sdk;

/** A frame. */
public final class Frame {
}
