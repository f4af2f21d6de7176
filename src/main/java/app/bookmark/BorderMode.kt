package app.bookmark

import app.settings.ValueHolder

/** The per-site toggle's mode. */
enum class BorderMode(override val value: Int) : ValueHolder {
    SOLID(0),
    HIGH_CONTRAST(1)
}
