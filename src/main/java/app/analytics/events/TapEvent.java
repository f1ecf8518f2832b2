package app.analytics.events;

import java.util.Map;

import app.util.collections.W_2;

/**
 * The one-argument form supplies W_2.d() as params, while the other stores the caller's map.
 */
public abstract class TapEvent extends AnalyticsEvent {

    public TapEvent(String name) {
        super(name, W_2.d());
    }

    public TapEvent(String name, Map params) {
        super(name, params);
    }

}
