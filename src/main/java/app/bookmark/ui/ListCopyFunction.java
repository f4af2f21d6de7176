/*
 * Maps an emitted list to a new mutable copy, so later changes to the copy leave the emitted list
 * untouched.
 */
package app.bookmark.ui;

import java.util.List;

public final class ListCopyFunction implements io.reactivex.functions.Function {
    public static final ListCopyFunction INSTANCE = new ListCopyFunction();

    @Override
    public final Object apply(Object input) {
        List list = (List) input;
        return kotlin.collections.CollectionsKt.toMutableList(list);
    }
}
