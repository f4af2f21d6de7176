package browser.shared.ui.extension.fragment

import androidx.fragment.app.Fragment
import app.di.providers.CacheConstants
import web.browser.network.BrowserApp

/** The component of the fragment's application (see [BrowserApp.getComponent]). */
val Fragment.injector: CacheConstants
    get() = BrowserApp.getComponent(requireContext())
