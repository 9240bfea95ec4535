package ads_mobile_sdk;

/** A value that a web view's state keeps in p. */
public final class y2_2 {
}
