/*
 * Declares only the exercise preference store delegate, built by
 * storage.DataStoreDelegates.preferencesStore under the name exercisePreferencesStore, along with
 * a reference describing a dataStore getter on Context.
 */
package app.alarms.sync;

public abstract class ExercisePreferencesKt {
    public static final kotlin.reflect.KProperty[] delegatedProperties = {kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(ExercisePreferencesKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    public static final kotlin.properties.ReadOnlyProperty exercisePreferencesStore = storage.DataStoreDelegates.preferencesStore("exercisePreferencesStore", null, 14);
}
