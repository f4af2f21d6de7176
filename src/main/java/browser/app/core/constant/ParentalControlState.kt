/*
 * Whether parental control is off or password-protected, with ValueHolder integer values.
 */
package browser.app.core.constant

import app.settings.ValueHolder

enum class ParentalControlState(override val value: Int) : ValueHolder {
    NONE(0),
    PASSWORD(1)
}
