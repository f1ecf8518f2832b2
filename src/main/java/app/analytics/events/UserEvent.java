package app.analytics.events;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * The one-argument form passes MapsKt.emptyMap() as params, while the other stores the given map.
 */
public abstract class UserEvent extends AnalyticsEvent {

    public UserEvent(String name) {
        super(name, MapsKt.emptyMap());
    }

    public UserEvent(String name, Map params) {
        super(name, params);
    }

}
