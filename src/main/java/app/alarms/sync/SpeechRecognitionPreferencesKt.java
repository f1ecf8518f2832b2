package app.alarms.sync;

public abstract class SpeechRecognitionPreferencesKt {
    public static final kotlin.reflect.KProperty[] delegatedProperties = {kotlin.jvm.internal.Reflection.a.f(new kotlin.jvm.internal.PropertyReference1Impl(SpeechRecognitionPreferencesKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    /**
     * Built with i4. It holds the Boolean written by SetDefaultToRemoteEngineEdit.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key defaultToRemoteEngineKey = u3.E_2.i4("defaultToRemoteEngine");
    /**
     * Built with y5. SetEngineOverrideEdit stores an enum name string here.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key overrideEngineKey = u3.E_2.y5("overrideEngine");
    public static final kotlin.properties.ReadOnlyProperty speechRecognitionStore = C0.z_2.Z("speechRecognitionStore", null, 14);
}
