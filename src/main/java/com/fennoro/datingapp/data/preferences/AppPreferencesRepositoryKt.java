package com.fennoro.datingapp.data.preferences;

import android.content.Context;

import unnamed.DelegateProvider;
import unnamed.ListEditor;
import unnamed.PreferenceDelegate;
import unnamed.PropertyRef;
import unnamed.Provider2;
import unnamed.ee4;
import unnamed.fu0;

public final class AppPreferencesRepositoryKt {
    static final Provider2[] $$delegatedProperties;
    private static final DelegateProvider dataStoreDelegate;

    static {
        PropertyRef dataStoreProperty = new PropertyRef(AppPreferencesRepositoryKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        ee4.a.getClass();
        $$delegatedProperties = new Provider2[]{dataStoreProperty};
        // One delegate, created once when the class loads, backs every getDataStore call under the
        // name "zipper_app_prefs".
        dataStoreDelegate = ListEditor.preferenceDataStore("zipper_app_prefs", null, null, 14);
    }

    static final fu0 getDataStore(Context context) {
        // Index 0 is the only entry, the dataStore reference built in the static block.
        return ((PreferenceDelegate) dataStoreDelegate).getValue(context, $$delegatedProperties[0]);
    }
}
