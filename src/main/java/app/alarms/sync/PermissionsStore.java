/*
 * Static holder for the "permissionsStore" preferences store and a string key for the date of the
 * last notification request. The class initializer creates, once, the reflection reference to a
 * Context-to-DataStore property, the store delegate and the key.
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


public abstract class PermissionsStore {
    public static final KProperty[] dataStoreProperties;
    public static final ReadOnlyProperty permissionsDataStore;

    @NotNull
    public static final Preferences.Key<String> lastNotificationRequestDateKey;

    static {
        PropertyReference1Impl context;
        context = new PropertyReference1Impl(PermissionsStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        // One-element property array describing the "dataStore" getter from Context.
        dataStoreProperties = new KProperty[]{Reflection.property1(context)};
        permissionsDataStore = DataStoreDelegates.preferencesStore("permissionsStore", null, 14);
        // Keys are matched by name, so renaming this string hides any value already saved.
        lastNotificationRequestDateKey = PreferencesKeys.stringKey("last_notification_request_date");
    }
}
