package browser.app.core.settings.dialog

import browser.app.core.constant.BlockMode
import com.xxnxx.simontok.browser.sarjan.R
import web.browser.network.settings.fragment.ParentalControlSettingsFragment
import web.browser.network.settings.fragment.SummaryUpdater

/** Stores the chosen site-block mode and shows its summary. */
class SiteBlockAction(
    val fragment: ParentalControlSettingsFragment,
    val updater: SummaryUpdater,
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        val mode = v as BlockMode
        fragment.viewModel.profile = mode
        updater.updateSummary(
            fragment.getString(
                when (mode) {
                    BlockMode.BLACKLIST -> R.string.lp
                    BlockMode.NONE -> R.string.lb
                    else -> R.string.bs
                }
            )
        )
    }
}
