/*
 * Three preferences, each showing a summary and opening a dialog on click. The custom value's
 * dialog is an inflated view with the current value and an input field, set up by
 * DialogSetupAction. The font size dialog is set up by SingleChoiceDialogAction. The theme offers
 * every Palette entry, labelled from the settings_themes array. userPreferences is fetched before
 * any summary is computed, since summaryFor reads it.
 */
package web.browser.network.settings.fragment

import android.os.Bundle
import android.widget.TextView
import ads.Palette
import app.model.choice.Choice
import app.settings.AppSettings
import app.settings.dialog.DialogSetupAction
import app.settings.dialog.SingleChoiceDialogAction
import app.settings.dialog.SummaryPreferenceAction
import browser.app.core.di.SettingsViewModelProvider
import browser.shared.ui.extension.fragment.injector
import choices.dialog.list.single.helper.showSingleChoice
import com.xxnxx.simontok.browser.sarjan.R

/** The general settings: a custom value, the text size and the theme. */
class GeneralSettingsFragment : AbstractSettingsFragment() {

    lateinit var userPreferences: AppSettings

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.settings_general)
        userPreferences = (injector as SettingsViewModelProvider).viewModel.get()
        // summaryFor returns the stored custom value whatever choice it is given.
        addSummaryPreference(CUSTOM_VALUE, summary = summaryFor(CustomValue)) { updater ->
            val view = layoutInflater.inflate(R.layout.settings_custom_value, null)
            val current = view.findViewById<TextView>(R.id.settings_custom_current)!!
            current.text = userPreferences.customValue
            showDialog(DialogSetupAction(view, view.findViewById<TextView>(R.id.settings_custom_input)!!, current, this, updater))
        }
        // fontSize counts from 1: size 1 shows the first entry of array p and size 3 the third; a
        // size of 0 or above the array's length throws.
        addSummaryPreference(FONT_SIZE, summary = resources.getStringArray(R.array.p)[userPreferences.fontSize - 1]) { updater ->
            showDialog(SingleChoiceDialogAction(this, updater))
        }
        val themes = resources.getStringArray(R.array.settings_themes)
        // Theme labels are taken by Palette ordinal, so settings_themes must list its labels in
        // Palette's constant order; the second constant shows themes[1].
        addSummaryPreference(THEME, summary = themes[userPreferences.palette.ordinal]) { updater ->
            showDialog { builder, _ ->
                showSingleChoice(builder.setTitle(R.string.settings_theme_title), Palette.entries.map { it.name to themes[it.ordinal] },
                    userPreferences.theme, SummaryPreferenceAction(this, updater, requireActivity()))
            }
        }
    }

    fun summaryFor(choice: Choice): String = userPreferences.customValue

    /** The choice whose text the custom-value dialog sets. */
    object CustomValue : Choice

    companion object {
        const val CUSTOM_VALUE = "general_custom_value"
        const val FONT_SIZE = "general_font_size"
        const val THEME = "general_theme"
    }
}
