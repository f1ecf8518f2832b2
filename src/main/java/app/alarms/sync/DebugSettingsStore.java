/*
 * Static holder for the "debugSettingsStore" preferences store and its single boolean key. The
 * class initializer builds, once per class load, a reflection reference to a Context-to-DataStore
 * property, the store delegate, and the key.
 */
package app.alarms.sync;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.properties.ReadOnlyProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

import storage.DataStoreDelegates;


public abstract class DebugSettingsStore {
    @NotNull
    public static final Preferences.Key<Boolean> mockSubscriptionRepositoryKey;
    public static final ReadOnlyProperty debugSettingsDataStore;
    @NotNull
    public static final KProperty[] dataStoreProperties;

    static {
        PropertyReference1Impl context;
        context = new PropertyReference1Impl(DebugSettingsStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        dataStoreProperties = new KProperty[]{Reflection.property1(context)};
        // The name "debugSettingsStore" selects the backing store, so changing it makes saved
        // flags unreachable.
        debugSettingsDataStore = DataStoreDelegates.preferencesStore("debugSettingsStore", null, 14);
        // The key name is the stored identifier; renaming it leaves earlier values under the old
        // name unread.
        mockSubscriptionRepositoryKey = PreferencesKeys.booleanKey("mockSubscriptionRepository");
    }
}
