/*
 * Wraps an org.json object so that every read is strict: parsing, getMap and get all throw
 * JSONException rather than return a default, and values come back as JsonValue for typed reads.
 */
package json;

import org.json.JSONException;
import org.json.JSONObject;

/** A parsed JSON object; a missing key or a value of another kind throws. */
public final class JsonMap {
    private final JSONObject object;

    public JsonMap(String json) throws JSONException {
        this(new JSONObject(json));
    }

    private JsonMap(JSONObject object) {
        this.object = object;
    }

    public JsonMap getMap(String key) throws JSONException {
        return new JsonMap(object.getJSONObject(key));
    }

    public JsonValue get(String key) throws JSONException {
        return new JsonValue(object.get(key));
    }
}
