package app.core.common.parser;

/** The app's logger. */
public interface ParserFactory {
    void put(String tag, String message);
}
