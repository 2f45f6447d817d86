/*
 * Reads and writes three app settings in one Preferences DataStore. Each setting is a Flow mapped
 * from the store's data, so it emits again after every edit, and each setter is a suspend call
 * that writes one key.
 */
package com.fennoro.datingapp.data.preferences

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app's settings (language, theme mode, onboarding), kept in the "zipper_app_prefs" DataStore. */
class AppPreferencesRepository(context: Context) {
    /**
     * Uses the application context so the repository does not hold onto the context it was built
     * with, such as an activity.
     */
    private val dataStore = context.applicationContext.appDataStore

    /**
     * Reads "en" until a language has been set.
     */
    val appLanguageCode: Flow<String> = dataStore.data.map { it[LANGUAGE] ?: "en" }

    /** An unknown stored name reads as SYSTEM. */
    val themeMode: Flow<ThemeModePreference> = dataStore.data.map { prefs ->
        ThemeModePreference.values().firstOrNull { it.name == prefs[THEME] } ?: ThemeModePreference.SYSTEM
    }

    /**
     * Reads false until onboarding is marked complete.
     */
    val runtimePermissionsOnboardingComplete: Flow<Boolean> =
        dataStore.data.map { it[PERMISSIONS_ONBOARDING] ?: false }

    suspend fun setLanguageCode(code: String) {
        dataStore.edit { it[LANGUAGE] = code }
    }

    suspend fun setThemeMode(mode: ThemeModePreference) {
        dataStore.edit { it[THEME] = mode.name }
    }

    suspend fun setRuntimePermissionsOnboardingComplete(complete: Boolean) {
        dataStore.edit { it[PERMISSIONS_ONBOARDING] = complete }
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        val Context.appDataStore get() = AppPreferencesRepositoryKt.getDataStore(this) as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
        /**
         * These strings are the names stored on disk; renaming one makes existing values read as
         * unset.
         */
        val LANGUAGE = stringPreferencesKey("app_language_code")
        val THEME = stringPreferencesKey("theme_mode")
        val PERMISSIONS_ONBOARDING = booleanPreferencesKey("runtime_permissions_onboarding_complete")
    }
}
