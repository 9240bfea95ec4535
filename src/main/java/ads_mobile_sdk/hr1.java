package ads_mobile_sdk;

/** A value that a web view's state keeps in q. */
public final class hr1 {
}
