package com.belrorix.camerakit.internal;

import android.content.SharedPreferences;

/** Where the lenses component keeps its preferences: the shared preferences it is made with. */
public final class PreferencesStore {
    public final SharedPreferences preferences;

    public PreferencesStore(SharedPreferences preferences) {
        Preconditions.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }
}
