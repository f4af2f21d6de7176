package app.list.filter;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.W6SGAj7y17BQUOV.K5dT0Jv7eDSIA;
import support.core.core.StringDecoder;
import JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG.w9h17VHIjtEVhWoGKb3;
import JhtwjEqhQuhuC2SMT.Qrf3dg3NLLt2GedO5UkMRr.Mw67wbrLYc4vr4GI;
import java.util.Locale;

public final class LowercaseNormalizer implements K5dT0Jv7eDSIA {

    public static final LowercaseNormalizer INSTANCE = new LowercaseNormalizer();

    @Override public final Object apply(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(charSequence, StringDecoder.decode(4910396408470293236L));
        // Lowercasing uses the default locale, so results can differ by device; under a Turkish
        // locale "I" becomes dotless "ı".
        return Mw67wbrLYc4vr4GI.mouFJYRLXN2f7Jb7Cl(charSequence.toString().toLowerCase(Locale.getDefault())).toString();
    }
}
