package app.core.base.error;

/** An error carrying a message and its cause. */
public class ExceptionWrapper extends Exception {
    public ExceptionWrapper(String message, Throwable cause) {
        super(message, cause);
    }

    public static ExceptionWrapper create(String message, Throwable cause) {
        return new ExceptionWrapper(message, cause);
    }
}
