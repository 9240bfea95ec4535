package ads_mobile_sdk;

/** A value that a web view's state keeps in r. */
public final class zs3 {
}
