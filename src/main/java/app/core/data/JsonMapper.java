package app.core.data;

import java.lang.reflect.Type;

import com.google.gson.Gson;

/** Reads JSON with Gson. */
public class JsonMapper {
    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
