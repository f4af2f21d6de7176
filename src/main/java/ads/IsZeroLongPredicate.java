/*
 * Predicate that is true only for a Long equal to zero; for example 0L gives true and 5L gives
 * false.
 */
package ads;

import support.core.core.StringDecoder;

import common.reactive.functions.AssetConfig;

import lang.runtime.checks.Preconditions;

public final class IsZeroLongPredicate implements AssetConfig {
    public static final IsZeroLongPredicate INSTANCE = new IsZeroLongPredicate();

    @Override
    public final boolean test(Object input) {
        Long l = (Long) input;
        // Null input throws here rather than failing on unboxing.
        Preconditions.checkNotNull(l, StringDecoder.source(4910507416195025652L));
        return l.longValue() == 0L;
    }
}
