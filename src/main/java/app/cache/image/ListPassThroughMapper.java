/*
 * Casts its input to List and returns that same instance unchanged; a non-list input throws
 * ClassCastException.
 */
package app.cache.image;

import java.util.List;

import common.functions.Function;

public final class ListPassThroughMapper implements Function {

    public static final ListPassThroughMapper INSTANCE = new ListPassThroughMapper();

    @Override
    public final Object apply(Object input) {
        List list = (List) input;
        return list;
    }
}
