package app.alarms.sync;

public abstract class ExercisePreferencesKt {
    /**
     * Metadata for the single dataStore delegated property declared on Context.
     */
    public static final Lh.s_2[] delegatedProperties = {Eh.H_2.a.f(new Eh.y_2(ExercisePreferencesKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    public static final A1.b_2 exercisePreferencesStore = C0.z_2.Z("exercisePreferencesStore", null, 14);
}
