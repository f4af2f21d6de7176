package app.data.store.kv.prefs

/** [StringPreference] under the name the download hosts' preferences use. */
typealias PrefsValue = StringPreference
