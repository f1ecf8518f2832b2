package app.alarms.sync;

public abstract class ExercisePreferencesKt {
    /**
     * Metadata for the single dataStore delegated property declared on Context.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties = {kotlin.jvm.internal.Reflection.a.f(new kotlin.jvm.internal.PropertyReference1Impl(ExercisePreferencesKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    public static final kotlin.properties.ReadOnlyProperty exercisePreferencesStore = C0.z_2.Z("exercisePreferencesStore", null, 14);
}
