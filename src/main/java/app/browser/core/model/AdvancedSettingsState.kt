package app.browser.core.model

import app.settings.ValueHolder

/** The advanced setting's choice. */
enum class AdvancedSettingsState(override val value: Int) : ValueHolder {
    DEFAULT(0)
}
