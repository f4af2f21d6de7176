package ads

import app.settings.ValueHolder

/** The app's colour theme. */
enum class Palette2(override val value: Int) : ValueHolder {
    AUTO(0),
    LIGHT(1),
    DARK(2),
    BLACK(3)
}
