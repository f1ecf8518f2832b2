package app.analytics.events;

import java.util.Map;

import app.util.collections.W_2;

/**
 * The one-argument form passes W_2.d() as params, while the other stores the given map.
 */
public abstract class UserEvent extends AnalyticsEvent {

    public UserEvent(String name) {
        super(name, W_2.d());
    }

    public UserEvent(String name, Map params) {
        super(name, params);
    }

}
