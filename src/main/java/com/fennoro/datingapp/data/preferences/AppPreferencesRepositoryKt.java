/*
 * Provides the app's Preferences DataStore, stored under the name "zipper_app_prefs", through one
 * delegate created in the static initializer. That block builds the property reference before the
 * delegate, and getDataStore passes both the caller's context and that reference to the delegate's
 * getValue.
 */
package com.fennoro.datingapp.data.preferences;

import android.content.Context;

import androidx.datastore.core.DataStore;
import unnamed.ListEditor;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class AppPreferencesRepositoryKt {
    static final KProperty[] $$delegatedProperties;
    private static final ReadOnlyProperty dataStoreDelegate;

    static {
        PropertyReference1Impl dataStoreProperty = new PropertyReference1Impl(AppPreferencesRepositoryKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Reflection.property1(dataStoreProperty);
        $$delegatedProperties = new KProperty[]{dataStoreProperty};
        dataStoreDelegate = ListEditor.preferenceDataStore("zipper_app_prefs", null, null, 14);
    }

    /**
     * Every caller goes through the same singleton delegate, so repeated calls resolve to one
     * shared DataStore instance.
     */
    static final DataStore getDataStore(Context context) {
        return ((PreferenceDataStoreSingletonDelegate) dataStoreDelegate).getValue(context, $$delegatedProperties[0]);
    }
}
