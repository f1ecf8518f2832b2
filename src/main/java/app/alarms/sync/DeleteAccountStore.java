/*
 * Declares the preferences store "deleteAccountStore" and the boolean key that marks an account
 * for deletion. Its static block runs once at class load and creates the property reference, the
 * store delegate, and the key.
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


public abstract class DeleteAccountStore {
    @NotNull
    public static final Preferences.Key<Boolean> shouldDeleteAccountKey;
    public static final ReadOnlyProperty deleteAccountDataStore;
    public static final KProperty[] dataStoreProperties;

    static {
        PropertyReference1Impl context;
        // One-element property array describing a "dataStore" getter from Context to DataStore.
        context = new PropertyReference1Impl(DeleteAccountStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        dataStoreProperties = new KProperty[]{Reflection.property1(context)};
        // The store name "deleteAccountStore" decides which backing file the delegate opens.
        deleteAccountDataStore = DataStoreDelegates.preferencesStore("deleteAccountStore", null, 14);
        shouldDeleteAccountKey = PreferencesKeys.booleanKey("should_delete_account");
    }
}
