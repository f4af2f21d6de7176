/*
 * Wraps one Gson instance that turns JSON text into objects of a given Type or Class, and objects
 * back into JSON text.
 */
package app.core.data;

import java.lang.reflect.Type;

import com.google.gson.Gson;

/** Reads JSON with Gson. */
public class JsonMapper {
    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * Does the same read as fromJson but returns the result untyped.
     */
    public Object fromJsonType(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJsonClass(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
