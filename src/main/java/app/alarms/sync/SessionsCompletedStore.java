/*
 * Defines the "sessionsCompletedStore" preferences store and a boolean key marking that the first
 * session is completed. The static initializer runs once and creates the property reference, the
 * delegate and the key.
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

public abstract class SessionsCompletedStore {
    @NotNull
    public static final Preferences.Key firstSessionCompletedKey;
    public static final ReadOnlyProperty sessionsCompletedDataStore;
    @NotNull
    public static final KProperty[] dataStoreProperties;

    static {
        PropertyReference1Impl context;
        // One-element array with a reflection reference to a Context-to-DataStore property named
        // "dataStore".
        context = new PropertyReference1Impl(SessionsCompletedStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        dataStoreProperties = new KProperty[]{Reflection.property1(context)};
        // The name "sessionsCompletedStore" selects the backing store, so renaming it loses the
        // saved flag.
        sessionsCompletedDataStore = DataStoreDelegates.preferencesStore("sessionsCompletedStore", null, 14);
        firstSessionCompletedKey = ButtonBuilder.booleanKey("first_session_completed");
    }
}
