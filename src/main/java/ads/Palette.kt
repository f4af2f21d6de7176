package ads

import app.settings.ValueHolder

/** The app's colour theme. */
enum class Palette(override val value: Int) : ValueHolder {
    LIGHT(0),
    DARK(1),
    BLACK(2),
    AUTO(3)
}
