/*
 * Declares the evvoFenStore preference store and the Boolean key showQuickTips, which
 * HideQuickTipsEdit sets to false.
 */
package app.alarms.sync;

public abstract class EvvoFenPreferencesKt {
    /**
     * Describes, by its JVM signature, a dataStore extension property on Context that returns a
     * DataStore.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties = {kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(EvvoFenPreferencesKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    public static final kotlin.properties.ReadOnlyProperty evvoFenStore;
    public static final androidx.datastore.preferences.core.Preferences.Key<Boolean> showQuickTipsKey;

    static {
        evvoFenStore = storage.DataStoreDelegates.preferencesStore("evvoFenStore", null, 14);
        showQuickTipsKey = androidx.datastore.preferences.core.PreferencesKeys.booleanKey("showQuickTips");
    }
}
