package strings.core.runtime;

import support.core.core.StringDecoder;

/** The hidden-string scheme under another name: hands on to the {@link StringDecoder} stand-in. */
public final class StringDecryptor {
    public static String decode(long id) {
        return StringDecoder.decode(id);
    }
}
