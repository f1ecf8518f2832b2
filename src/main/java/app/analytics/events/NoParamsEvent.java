package app.analytics.events;

import app.util.collections.MapBuilderKt;

public abstract class NoParamsEvent extends AnalyticsEvent {
    /**
     * Every subclass logs only its name, with an empty parameter map.
     */
    public NoParamsEvent(String str) {
        super(str, MapBuilderKt.emptyMap());
    }
}
