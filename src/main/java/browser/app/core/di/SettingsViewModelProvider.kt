/*
 * Exposes a Provider that yields the AppSettings object on each request.
 */
package browser.app.core.di

import app.settings.AppSettings
import javax.inject.Provider

interface SettingsViewModelProvider {
    val viewModel: Provider<AppSettings>
}
