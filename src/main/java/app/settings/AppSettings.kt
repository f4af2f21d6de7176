/*
 * Exposes the user's settings as Kotlin properties. Most of them are delegated to a value in the
 * given SharedPreferences under a fixed key, with a default that applies until a value is written.
 * Enum settings use EnumPreference; strings, booleans and ints use PrefsStore. A few delegates are
 * also public fields listed in delegatedProperties, so Java code can reach a property through its
 * delegate.
 */
package app.settings

import android.content.SharedPreferences
import support.core.core.StringDecoder
import app.browser.core.model.AdvancedSettingsState
import app.bookmark.BorderMode
import ads.Palette
import app.core.core.model.ProxyMode
import app.data.store.kv.prefs.EnumPreference
import browser.app.core.constant.BlockMode
import browser.app.core.constant.ParentalControlState
import storage.core.preferences.delegates.shared.PrefsStore
import kotlin.reflect.KProperty

/** The user's settings, kept in one SharedPreferences file. */
class AppSettings(preferences: SharedPreferences) : SettingsRepository {

    /**
     * Until it is written, this reads as about:home; homepage() returns it for SettingsRepository
     * callers.
     */
    var homepage by PrefsStore.string(preferences, "homepage", "about:home")

    var proxyMode by EnumPreference("proxy_mode", ProxyMode.AUTO, ProxyMode::class.java, preferences)

    /**
     * Kept as a field so Java code can call the delegate itself, with delegatedProperties[13] as
     * the property; isAutoSync goes through this same object.
     */
    @JvmField
    val autoSyncDelegate = PrefsStore.boolean(preferences, "auto_sync", true)

    var isAutoSync by autoSyncDelegate

    var isNotifications by PrefsStore.boolean(preferences, "notifications", true)

    override fun homepage(): String = homepage

    fun proxyMode(): ProxyMode = proxyMode

    var palette by EnumPreference("theme", Palette.LIGHT, Palette::class.java, preferences)

    var isThemedPages by PrefsStore.boolean(preferences, "themed_pages", false)

    /**
     * Stored under the key suggestions, so a changed key string would leave earlier values unread.
     * The default is FIVE, whose rowCount is 2.
     */
    var layoutBlock by EnumPreference("suggestions", LayoutBlock.FIVE, LayoutBlock::class.java, preferences)

    var searchIconUrl by PrefsStore.string(preferences, "search_icon_url", "")

    var searchUrl by PrefsStore.string(preferences, "search_url", "https://www.google.com/search?q=")

    /**
     * SuggestionApi adds its q and hl query parameters to this address.
     */
    var suggestionUrl by PrefsStore.string(preferences, "suggestion_url", "https://suggestqueries.google.com/complete/search?client=firefox")

    var cookiesEnabled by PrefsStore.boolean(preferences, "cookies", true)

    var incognitoCookiesEnabled by PrefsStore.boolean(preferences, "incognito_cookies", false)

    var bottomBar by PrefsStore.boolean(preferences, "bottom_bar", false)

    var tabletLayout by PrefsStore.boolean(preferences, "tablet_layout", false)

    var addToHome by PrefsStore.boolean(preferences, "add_to_home", true)

    var openInActivity by PrefsStore.boolean(preferences, "open_in_activity", true)

    var drawerOnLeft by PrefsStore.boolean(preferences, "drawer_left", false)

    fun searchUrl(): String = searchUrl

    fun cookiesEnabled(): Boolean = cookiesEnabled

    fun incognitoCookiesEnabled(): Boolean = incognitoCookiesEnabled

    fun hasBottomBar(): Boolean = bottomBar

    fun isTabletLayout(): Boolean = tabletLayout

    fun showAddToHome(): Boolean = addToHome

    fun openInActivity(): Boolean = openInActivity

    var blockMode by EnumPreference("block_mode", BlockMode.NONE, BlockMode::class.java, preferences)

    var parentalState by EnumPreference("parental_mode", ParentalControlState.NONE, ParentalControlState::class.java, preferences)

    var parentalPassword by PrefsStore.string(preferences, "parental_password", "")

    /**
     * Uses the same pattern as autoSyncDelegate; these three strings sit at indices 82, 83 and 84.
     */
    @JvmField
    val fontFamily = PrefsStore.string(preferences, "page_font_family", "")

    var pageFontFamily by fontFamily

    @JvmField
    val scriptValue = PrefsStore.string(preferences, "page_script_value", "")

    var pageScriptValue by scriptValue

    @JvmField
    val accent = PrefsStore.string(preferences, "page_accent", "")

    var pageAccent by accent

    /**
     * The font size dialog stores its row index plus one, so row 2 gives the default 3.
     */
    var fontSize by PrefsStore.int(preferences, "font_size", 3)

    /** The theme under its name: the same stored value as [palette]. */
    var theme: String
        get() = palette.name
        set(value) {
            // Palette.valueOf throws IllegalArgumentException for any name that is not a Palette
            // constant, and nothing is stored then.
            palette = Palette.valueOf(value)
        }

    var customValue by PrefsStore.string(preferences, "custom_value", "")

    var advancedState by EnumPreference("advanced_state", AdvancedSettingsState.DEFAULT, AdvancedSettingsState::class.java, preferences)

    var borderMode by EnumPreference("border_mode", BorderMode.SOLID, BorderMode::class.java, preferences)

    var siteHosts by PrefsStore.string(preferences, "nickname", StringDecoder.decode(4910517135706016500L))

    /**
     * The array has 85 slots and only indices 13, 82, 83 and 84 are set. An index changed here
     * must also change in the Java callers.
     */
    companion object {
        /** The properties that Java callers hand to a delegate, at the indices they use. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>?> = arrayOfNulls<KProperty<*>>(85).also {
            it[13] = AppSettings::isAutoSync
            it[82] = AppSettings::pageFontFamily
            it[83] = AppSettings::pageScriptValue
            it[84] = AppSettings::pageAccent
        }
    }
}
