package ads_mobile_sdk;

/** Traced events. */
public enum wv0 {
    CUI_NAME_PERSISTENT_CACHE_FILE_DELETE
}
