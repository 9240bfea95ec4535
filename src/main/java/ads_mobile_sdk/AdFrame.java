package ads_mobile_sdk;

/** An ad frame. */
public final class AdFrame {
}
