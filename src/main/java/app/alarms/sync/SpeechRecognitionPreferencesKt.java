/*
 * Declares the speech recognition preference store and its two keys: a Boolean flag, and a string
 * that holds an engine name or is absent.
 */
package app.alarms.sync;

public abstract class SpeechRecognitionPreferencesKt {
    /**
     * Describes, by its JVM signature, a dataStore extension property on Context that yields a
     * DataStore.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties = {kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(SpeechRecognitionPreferencesKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    /**
     * It holds the Boolean written by SetDefaultToRemoteEngineEdit.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key<Boolean> defaultToRemoteEngineKey = androidx.datastore.preferences.core.PreferencesKeys.booleanKey("defaultToRemoteEngine");
    /**
     * SetEngineOverrideEdit stores an enum name string here.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key<String> overrideEngineKey = androidx.datastore.preferences.core.PreferencesKeys.stringKey("overrideEngine");
    /**
     * Built by storage.DataStoreDelegates.preferencesStore under the name speechRecognitionStore,
     * with the same arguments as the other stores.
     */
    public static final kotlin.properties.ReadOnlyProperty speechRecognitionStore = storage.DataStoreDelegates.preferencesStore("speechRecognitionStore", null, 14);
}
