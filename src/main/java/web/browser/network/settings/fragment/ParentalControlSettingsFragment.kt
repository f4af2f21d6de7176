/*
 * Builds a settings screen with two summary preferences. One picks the site block mode and the
 * other picks the parental control state. Each opens a single-choice dialog whose action object
 * receives this fragment and the summary updater. onCreate must load the AppSettings view model
 * first, because both summaries and both pickers read blockMode and parentalState from it. When a
 * flag in private shared preferences is false, it also opens a non-cancelable password dialog.
 */
package web.browser.network.settings.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import ads.nativead.AdConfig
import browser.app.core.constant.BlockMode
import browser.app.core.constant.ParentalControlState
import browser.app.core.di.SettingsViewModelProvider
import app.browser.base.dialog.DialogUtil
import app.settings.AppSettings
import browser.app.core.settings.dialog.DismissListener
import app.settings.dialog.ParentalControlAction
import browser.app.core.settings.dialog.PasswordConfirmListener
import browser.app.core.settings.dialog.SiteBlockAction
import browser.shared.ui.extension.fragment.injector
import app.core.base.ui.dialog.BrowserDialogBuilder
import choices.dialog.list.single.helper.showSingleChoice
import com.xxnxx.simontok.browser.sarjan.R
import support.core.core.StringDecoder

class ParentalControlSettingsFragment : AbstractSettingsFragment() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injector must implement SettingsViewModelProvider, or this cast throws
        // ClassCastException.
        viewModel = (injector as SettingsViewModelProvider).viewModel.get()

        // The summary comes from the block mode: BLACKLIST uses lp, NONE uses lb, and any other mode
        // (WHITELIST) uses bs.
        var value = if (viewModel.blockMode == BlockMode.BLACKLIST) {
            getText(R.string.lp).toString()
        } else
            if (viewModel.blockMode == BlockMode.NONE) {
                getText(R.string.lb).toString()
            } else {
                getText(R.string.bs).toString()
            }
        // The lambda's updater is handed to the picker's SiteBlockAction, so a new choice can
        // refresh this preference's summary.
        addSummaryPreference(
            StringDecoder.decode(4910347372828674804L),
            summary = value
        ) { updateSummary ->
            showSiteBlockPicker(updateSummary)
        }
        addSummaryPreference(
            StringDecoder.decode(4910347329879001844L),
            summary = getModeSummary(viewModel.parentalState)
        ) { updateSummary ->
            showPasswordPicker(updateSummary)

        }

        // The safe call makes this null when no activity is attached; the file is named by
        // AdConfig.lastError.
        val sharedPref = activity?.getSharedPreferences(
            AdConfig.lastError, Context.MODE_PRIVATE
        )

        // The password prompt is shown when the stored flag is false.
        val alertFlag = sharedPref?.getBoolean(StringDecoder.decode(4910347291224296180L), true)
        if (!alertFlag!!) {
            showPasswordDialog()
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.m)
    }

    @Suppress("UsePropertyAccessSyntax")
    fun getModeSummary(modeChoice: ParentalControlState): String {
        val res = resources
        val array = res.getStringArray(R.array.k)
        return when (modeChoice) {
            ParentalControlState.NONE -> array[DEFAULT_POSITION]
            ParentalControlState.PASSWORD -> array[1]
        }
    }

    fun showPasswordDialog() {
        val dialogView: View = LayoutInflater.from(activity).inflate(R.layout.b7, null)
        // The layout must contain f6, or the non-null assertion throws.
        val passwordEditText = dialogView.findViewById<EditText>(R.id.f6)!!
        passwordEditText.setHint(R.string.ep)

        // With setCancelable(false), only the buttons close the dialog. The negative button gets
        // the EditText through PasswordConfirmListener, while the positive one only gets the
        // fragment. The shown dialog is then passed on for sizing.
        DialogUtil.applyDialogSize(
            requireContext(),
            BrowserDialogBuilder(requireContext())
                .setTitle(R.string.ep)
                .setView(dialogView)
                .setCancelable(false)
                .setPositiveButton(
                    R.string.a8,
                    DismissListener(this)
                )
                .setNegativeButton(R.string.au, PasswordConfirmListener(passwordEditText, this)).show()
        )
    }

    /**
     * Does nothing when the fragment is detached.
     */
    private fun showSiteBlockPicker(updateSummary: SummaryUpdater) {
        val activity = activity
        if (activity != null) {
            val builder = BrowserDialogBuilder(activity)
                .setTitle(R.string.bz)

            val blockModeStrings = getResources().getStringArray(R.array.b)
            val modes = mutableListOf<Pair<BlockMode, String>>()
            // Entries follow enum declaration order, and labels come from fixed indexes of
            // R.array.b. For example, BLACKLIST reads index 2, so the array needs at least three
            // items.
            for (value in BlockMode.entries) {
                val label = when (value) {
                    BlockMode.NONE -> blockModeStrings[0]
                    BlockMode.WHITELIST -> blockModeStrings[1]
                    BlockMode.BLACKLIST -> blockModeStrings[2]
                }
                modes.add(Pair(value, label))
            }
            // The current blockMode is passed along with the choices; SiteBlockAction handles the
            // selection.
            showSingleChoice(
                builder,
                modes,
                viewModel.blockMode,
                SiteBlockAction(
                    this,
                    updateSummary
                )
            )

            // This button has no listener attached.
            builder.setNegativeButton(R.string.au, null)
            DialogUtil.applyDialogSize(builder.context, builder.show())
        }
    }

    private fun showPasswordPicker(updateSummary: SummaryUpdater) {
        val activity = activity
        if (activity != null) {
            val builder = BrowserDialogBuilder(activity)
                .setTitle(R.string.ep)

            val res = getResources()
            val array = res.getStringArray(R.array.k)
            val passwordModes = mutableListOf<Pair<ParentalControlState, String>>()
            for (value in ParentalControlState.entries) {
                val label = when (value) {
                    ParentalControlState.NONE -> array[DEFAULT_POSITION]
                    // PASSWORD is labelled with R.string.ep here, while getModeSummary uses index
                    // 1 of R.array.k. The dialog label and the summary text can therefore differ.
                    ParentalControlState.PASSWORD -> res.getString(R.string.ep)
                }
                passwordModes.add(Pair(value, label))
            }
            showSingleChoice(
                builder,
                passwordModes,
                viewModel.parentalState,
                ParentalControlAction(
                    this,
                    updateSummary
                )
            )

            builder.setNegativeButton(R.string.au, null)
            DialogUtil.applyDialogSize(builder.context, builder.show())
        }
    }

    companion object {

        /**
         * The index of the NONE label in R.array.k, shared by getModeSummary and
         * showPasswordPicker.
         */
        const val DEFAULT_POSITION = 0

        init {
            // Decoded when the class loads; the results are not kept.
            StringDecoder.decode(4910345354194045684L)
            StringDecoder.decode(4910345311244372724L)
        }
    }
}
