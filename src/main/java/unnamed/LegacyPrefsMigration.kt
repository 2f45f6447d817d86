/*
 * Runs one of two migration steps chosen by migrationVersionId, casting the untyped context to
 * match. Step 0 deletes migrated keys from SharedPreferences and returns Unit on success or null
 * if the commit fails. Any other id delegates to a DataStoreUpdater.
 */
package unnamed

import android.content.SharedPreferences

class LegacyPrefsMigration(
    private val migrationContext: Any,
    private val migrationVersionId: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return when (migrationVersionId) {
            // A context of the wrong type makes this cast throw ClassCastException.
            0 -> trimDebugTimerUpdates(migrationContext as PreferenceKeyChecker)
            else -> (migrationContext as unnamed.DataStoreUpdater).invoke()
        }
    }

    // Removes the migrated keys (or every key) and deletes the preferences file once it is empty.
    private fun trimDebugTimerUpdates(ft: PreferenceKeyChecker): Unit? {
        val prefsEditor = ft.sharedPreferences.edit()
        val keysToDelete = ft.keys
        
        // A null key set means the whole preferences file is cleared.
        if (keysToDelete == null) {
            prefsEditor.clear()
        } else {
            val iterator = keysToDelete.iterator()
            while (iterator.hasNext()) {
                prefsEditor.remove(iterator.next())
            }
        }

        // On failure the method returns before clearing the key set, so those keys remain
        // recorded.
        if (!prefsEditor.commit()) {
            Logger2.error("Unable to delete migrated keys from SharedPreferences.")
            return null
        }

        val isPrefsEmpty = ft.sharedPreferences.getAll().isEmpty()
        if (isPrefsEmpty) {
            // A null prefsName skips file deletion even when the preferences are empty.
            ft.prefsName?.let { nonNullName ->
                SharedPreferencesFiles.delete(ft.context, nonNullName)
            }
        }

        if (keysToDelete != null) {
            // Emptied rather than nulled, so a rerun removes nothing instead of clearing
            // everything.
            keysToDelete.clear()
        }

        return Unit
    }
}
