package shared.common.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Gson under the name and member names the code uses. */
public class JsonMapper {
    private final Gson gson = new Gson();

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
