package ads;

import app.settings.ValueHolder;

/** The app's colour theme. */
public enum Palette2 implements ValueHolder {
    LIGHT(0),
    DARK(1),
    BLACK(2),
    AUTO(3);

    private final int value;

    Palette2(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
