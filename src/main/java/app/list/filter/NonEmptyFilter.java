/*
 * Passes only non-empty strings; a null or non-String item makes test throw instead.
 */
package app.list.filter;

import io.reactivex.functions.Predicate;

public final class NonEmptyFilter implements Predicate {

    public static final NonEmptyFilter INSTANCE = new NonEmptyFilter();

    @Override
    public final boolean test(Object o) {
        String s = (String) o;
        return s.length() > 0;
    }
}
