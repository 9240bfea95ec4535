package ads_mobile_sdk;

/** Error codes. */
public enum wd1 {
    INTERNAL_ERROR
}
