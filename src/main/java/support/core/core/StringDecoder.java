package support.core.core;

/**
 * Stand-in for the program's hidden-string scheme. It decodes nothing: every call returns one fixed letter followed
 * by the id (for example {@code s4910478180352641780}), which is distinct and stable for each id and valid as an
 * element or attribute name where the code builds markup.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(long id) {
        return "s" + id;
    }

    public static String source(long id) {
        return decode(id);
    }

    public static String decodeLong(long id) {
        return decode(id);
    }
}
