package F0lTz0M2JzuYv.Sriy8KWUINsrcQRtp.Sriy8KWUINsrcQRtp;

import support.core.core.StringDecoder;

/** The hidden-string scheme under its scrambled name: hands on to the {@link StringDecoder} stand-in. */
public final class SeksoqjwjKuXKXE4oVXm {
    public static String AOLbqTSRPHuAlL(long id) {
        return StringDecoder.decode(id);
    }
}
