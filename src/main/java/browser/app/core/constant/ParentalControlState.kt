package browser.app.core.constant

import app.settings.ValueHolder

/** Whether the parental settings are behind a password. */
enum class ParentalControlState(override val value: Int) : ValueHolder {
    NONE(0),
    PASSWORD(1)
}
