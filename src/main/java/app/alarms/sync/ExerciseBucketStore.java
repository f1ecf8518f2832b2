/*
 * Static holder for the "ExerciseBucketStore" preferences store and a string key for the exercise
 * bucket. Everything is built in the class initializer, which runs once when the class is first
 * used.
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


public abstract class ExerciseBucketStore {
    @NotNull
    public static final Preferences.Key<String> exerciseBucketKey;
    public static final ReadOnlyProperty exerciseBucketDataStore;
    public static final KProperty[] dataStoreProperties;

    static {
        PropertyReference1Impl context;
        context = new PropertyReference1Impl(ExerciseBucketStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        dataStoreProperties = new KProperty[]{Reflection.property1(context)};
        // Unlike the other stores, this name starts with a capital letter; the exact spelling
        // selects the backing store.
        exerciseBucketDataStore = DataStoreDelegates.preferencesStore("ExerciseBucketStore", null, 14);
        exerciseBucketKey = PreferencesKeys.stringKey("exerciseBucket");
    }
}
