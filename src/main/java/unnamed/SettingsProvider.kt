package unnamed

import android.content.SharedPreferences

/** Answers whether a feature is enabled from its setting in the preferences. */
class SettingsProvider(private val preferences: SharedPreferences, private val key: String) {
    fun isEnabled(): Boolean = preferences.getBoolean(key, false)
}
