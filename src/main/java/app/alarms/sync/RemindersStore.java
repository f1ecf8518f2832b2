/*
 * Holds the static handles for the "remindersStore" preferences store and its "reminders" key. The
 * static block builds the property reference, the store delegate and the key once, on first use of
 * the class.
 */
package app.alarms.sync;

import androidx.datastore.preferences.core.Preferences;

import kotlin.properties.ReadOnlyProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

import storage.DataStoreDelegates;

import ui3.ButtonBuilder;

public abstract class RemindersStore {
    @NotNull
    public static final Preferences.Key remindersKey;
    public static final ReadOnlyProperty remindersDataStore;
    public static final KProperty[] dataStoreProperties;

    static {
        PropertyReference1Impl context;
        // Reflection reference for a "dataStore" property that maps a Context to a DataStore.
        context = new PropertyReference1Impl(RemindersStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        dataStoreProperties = new KProperty[]{Reflection.property1(context)};
        // The name "remindersStore" selects the backing store file.
        remindersDataStore = DataStoreDelegates.preferencesStore("remindersStore", null, 14);
        remindersKey = ButtonBuilder.stringKey("reminders");
    }
}
