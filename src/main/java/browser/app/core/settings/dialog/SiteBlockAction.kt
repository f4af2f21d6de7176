package browser.app.core.settings.dialog

import browser.app.core.constant.BlockMode
import com.xxnxx.simontok.browser.sarjan.R
import web.browser.network.settings.fragment.ParentalControlSettingsFragment
import web.browser.network.settings.fragment.SummaryUpdater

class SiteBlockAction(
    val fragment: ParentalControlSettingsFragment,
    val updater: SummaryUpdater,
) : (BlockMode) -> Unit {
    override fun invoke(mode: BlockMode) {
        fragment.viewModel.profile = mode
        updater.update(
            fragment.getText(
                when (mode) {
                    BlockMode.BLACKLIST -> R.string.lp
                    BlockMode.NONE -> R.string.lb
                    BlockMode.WHITELIST -> R.string.bs
                }
            ).toString()
        )
    }
}
