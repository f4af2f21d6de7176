/*
 * Lowercases with the JVM's default locale, then trims surrounding whitespace, so "  Foo Bar "
 * becomes "foo bar". Results can differ by locale; for example, a Turkish locale maps "I" to a
 * dotless i.
 */
package app.list.filter;

import io.reactivex.functions.Function;
import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.Locale;

public final class LowercaseNormalizer implements Function {

    public static final LowercaseNormalizer INSTANCE = new LowercaseNormalizer();

    @Override public final Object apply(Object input) {
        CharSequence charSequence = (CharSequence) input;
        Intrinsics.checkNotNullParameter(charSequence, StringDecoder.decode(4910396408470293236L));
        return StringsKt.trim(charSequence.toString().toLowerCase(Locale.getDefault())).toString();
    }
}
