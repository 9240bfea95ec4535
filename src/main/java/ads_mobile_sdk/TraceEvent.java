/*
 * The events a Trace can name; the name is printed in trace log lines.
 */
package ads_mobile_sdk;

/** Traced events. */
public enum TraceEvent {
    CUI_NAME_PERSISTENT_CACHE_FILE_DELETE
}
