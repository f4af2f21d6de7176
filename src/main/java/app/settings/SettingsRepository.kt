package app.settings

/** The settings as the browser's own pages read them. */
interface SettingsRepository {
    fun homepage(): String
}
