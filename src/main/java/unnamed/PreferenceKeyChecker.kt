package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Helpers for callers whose backing store is [SharedPreferences].
 */
class PreferenceKeyChecker(
    val context: Context,
    val prefsName: String,
    keysToCheck: Set<String>,
    val check: suspend (Any?) -> Boolean,
    val transform: BiTransform,
) {
    // The shared "all keys" set means no key filter.
    val keys: Set<String>? =
        if (keysToCheck === ALL_PREFERENCE_KEYS) null else keysToCheck.toSet()

    /**
     * Lazy, so the preferences file is fetched only when first matched.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    /** The same lazily opened preferences, for the migration that edits and deletes them. */
    val sharedPreferences: SharedPreferences
        get() = prefs

    suspend fun matchesPreferences(value: Any?): Boolean {
        // A failed check skips reading preferences entirely.
        if (!check(value)) return false

        val requiredKeys = keys
        // With no key filter any stored entry matches; otherwise one present key is enough.
        return if (requiredKeys == null) {
            prefs.all.isNotEmpty()
        } else {
            requiredKeys.any(prefs::contains)
        }
    }
}
