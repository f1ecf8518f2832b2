package app.alarms.sync;

public abstract class EvvoFenPreferencesKt {
    public static final Lh.s_2[] delegatedProperties = {Eh.H_2.a.f(new Eh.y_2(EvvoFenPreferencesKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    public static final A1.b_2 evvoFenStore;
    public static final B1.e_2 showQuickTipsKey;

    static {
        evvoFenStore = C0.z_2.Z("evvoFenStore", null, 14);
        // Built with i4. HideQuickTipsEdit stores Boolean.FALSE under it.
        showQuickTipsKey = u3.E_2.i4("showQuickTips");
    }
}
