package app.list.filter;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.W6SGAj7y17BQUOV.K5dT0Jv7eDSIA;
import support.core.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.Locale;

public final class LowercaseNormalizer implements K5dT0Jv7eDSIA {

    public static final LowercaseNormalizer INSTANCE = new LowercaseNormalizer();

    @Override public final Object apply(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        Intrinsics.checkNotNullParameter(charSequence, StringDecoder.decode(4910396408470293236L));
        // Lowercasing uses the default locale, so results can differ by device; under a Turkish
        // locale "I" becomes dotless "ı".
        return StringsKt.trim(charSequence.toString().toLowerCase(Locale.getDefault())).toString();
    }
}
