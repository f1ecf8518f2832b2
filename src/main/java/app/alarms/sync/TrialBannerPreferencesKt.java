package app.alarms.sync;

public abstract class TrialBannerPreferencesKt {
    public static final Lh.s_2[] delegatedProperties = {Eh.H_2.a.f(new Eh.y_2(TrialBannerPreferencesKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    /**
     * Both keys are built with i4, and the trial edits store Boolean.TRUE under them.
     */
    public static final B1.e_2 hasFullAccessToTrialKey = u3.E_2.i4("hasFullAccessToTrial");
    public static final B1.e_2 isTrialBannerDismissedKey = u3.E_2.i4("isTrialBannerDismissed");
    public static final A1.b_2 trialBannerStore = C0.z_2.Z("trialBannerStore", null, 14);
}
