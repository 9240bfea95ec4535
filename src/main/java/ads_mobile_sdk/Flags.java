/*
 * Reads typed flag values from a map, and falls back when a value is missing or of the wrong kind.
 */
package ads_mobile_sdk;

import java.util.Map;

/** Flags by key. */
public final class Flags {
    private final Map<String, Object> values;

    public Flags(Map<String, Object> values) {
        this.values = values;
    }

    /** The flag's value when it is of kind, else fallback. */
    public Object get(String key, Object fallback, FlagType kind) {
        // A missing key gives null, which isInstance rejects, so a missing value and a mistyped
        // value both return fallback. For example, 5 stored under a key read as STRING gives
        // fallback.
        Object value = values.get(key);
        return kind.type.isInstance(value) ? value : fallback;
    }
}
