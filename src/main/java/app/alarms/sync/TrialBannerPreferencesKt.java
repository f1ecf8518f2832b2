/*
 * Declares the trial banner preference store and two Boolean keys: isTrialBannerDismissed, which
 * DismissTrialBannerEdit sets to true, and hasFullAccessToTrial, which GrantTrialAccessEdit sets
 * to true.
 */
package app.alarms.sync;

public abstract class TrialBannerPreferencesKt {
    public static final kotlin.reflect.KProperty[] delegatedProperties = {kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(TrialBannerPreferencesKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    public static final androidx.datastore.preferences.core.Preferences.Key<Boolean> hasFullAccessToTrialKey = androidx.datastore.preferences.core.PreferencesKeys.booleanKey("hasFullAccessToTrial");
    public static final androidx.datastore.preferences.core.Preferences.Key<Boolean> isTrialBannerDismissedKey = androidx.datastore.preferences.core.PreferencesKeys.booleanKey("isTrialBannerDismissed");
    /**
     * Built under the name trialBannerStore by the same preferencesStore call, with the same null
     * and 14 arguments, as the other stores.
     */
    public static final kotlin.properties.ReadOnlyProperty trialBannerStore = storage.DataStoreDelegates.preferencesStore("trialBannerStore", null, 14);
}
