/*
 * Declares the alarms preference store and the string key "alarms", which both SetAlarmsTextEdit
 * and SetAlarmsValueEdit write to.
 */
package app.alarms.sync;

public abstract class AlarmsPreferencesKt {
    public static final kotlin.properties.ReadOnlyProperty alarmsStore;
    public static final kotlin.reflect.KProperty[] delegatedProperties = {kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(AlarmsPreferencesKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    public static final androidx.datastore.preferences.core.Preferences.Key<String> alarmsKey = androidx.datastore.preferences.core.PreferencesKeys.stringKey("alarms");

    static {
        // Assigned in the static block, which runs after the initializers of delegatedProperties
        // and alarmsKey have set those fields.
        alarmsStore = storage.DataStoreDelegates.preferencesStore("alarmsStore", null, 14);
    }
}
