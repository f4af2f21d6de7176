package app.browser.core.dialog

import androidx.annotation.StringRes

/** One entry of an options dialog: its label and what a click on it does. */
class DialogOption(
    @StringRes val textRes: Int,
    val onClick: () -> Unit
)
