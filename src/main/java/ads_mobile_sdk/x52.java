package ads_mobile_sdk;

/** Manages measurement sessions. */
public final class x52 {
    public final ci3 f = new ci3();
}
