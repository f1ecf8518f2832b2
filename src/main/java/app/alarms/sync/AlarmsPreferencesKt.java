package app.alarms.sync;

public abstract class AlarmsPreferencesKt {
    public static final A1.b_2 alarmsStore;
    public static final Lh.s_2[] delegatedProperties = {Eh.H_2.a.f(new Eh.y_2(AlarmsPreferencesKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    /**
     * Built with y5. SetAlarmsValueEdit and SetAlarmsTextEdit both store their String value here.
     */
    public static final B1.e_2 alarmsKey = u3.E_2.y5("alarms");

    static {
        alarmsStore = C0.z_2.Z("alarmsStore", null, 14);
    }
}
