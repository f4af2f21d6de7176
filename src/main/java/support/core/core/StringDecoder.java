package support.core.core;

/**
 * Stand-in for the program's hidden-string scheme. It decodes nothing: every call returns the id itself as text,
 * which is distinct and stable for each id.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(long id) {
        return String.valueOf(id);
    }

    public static String source(long id) {
        return decode(id);
    }

    public static String decodeLong(long id) {
        return decode(id);
    }
}
