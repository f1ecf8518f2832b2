package app.alarms.sync;

public abstract class TrialBannerPreferencesKt {
    public static final kotlin.reflect.KProperty[] delegatedProperties = {kotlin.jvm.internal.Reflection.a.f(new kotlin.jvm.internal.PropertyReference1Impl(TrialBannerPreferencesKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    /**
     * Both keys are built with i4, and the trial edits store Boolean.TRUE under them.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key hasFullAccessToTrialKey = u3.E_2.i4("hasFullAccessToTrial");
    public static final androidx.datastore.preferences.core.Preferences.Key isTrialBannerDismissedKey = u3.E_2.i4("isTrialBannerDismissed");
    public static final kotlin.properties.ReadOnlyProperty trialBannerStore = C0.z_2.Z("trialBannerStore", null, 14);
}
