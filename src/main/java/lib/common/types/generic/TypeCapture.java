package lib.common.types.generic;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Gson's TypeToken under the name the code uses: a subclass fixes its type argument, which
 * {@link #type} reads back for Gson.
 */
public abstract class TypeCapture<T> {
    public final Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
}
