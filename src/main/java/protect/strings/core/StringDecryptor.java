package protect.strings.core;

import support.core.core.StringDecoder;

/** The hidden-string scheme under another name: hands on to the {@link StringDecoder} stand-in. */
public final class StringDecryptor {
    public static String decrypt(long id) {
        return StringDecoder.decode(id);
    }
}
