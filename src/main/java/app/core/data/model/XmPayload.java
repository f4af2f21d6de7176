package app.core.data.model;

/** A payload holding one value. */
public class XmPayload {
    private final String value;

    public XmPayload(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
