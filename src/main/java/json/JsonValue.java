/*
 * Holds one raw JSON value and hands it out only as the exact type it has, so a number asked for
 * as a string, or the quoted text true asked for as a boolean, throws JSONException naming the
 * value.
 */
package json;

import org.json.JSONException;

/** One value of a JsonMap, read as the kind it is. */
public final class JsonValue {
    private final Object value;

    JsonValue(Object value) {
        this.value = value;
    }

    public String asString() throws JSONException {
        if (value instanceof String) {
            return (String) value;
        }
        throw new JSONException("Not a string: " + value);
    }

    public boolean asBoolean() throws JSONException {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        throw new JSONException("Not a boolean: " + value);
    }
}
