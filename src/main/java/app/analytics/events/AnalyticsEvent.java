/*
 * Base type for analytics events: a fixed name plus a params map, held in public final fields with
 * matching getters; the one-argument constructor passes Kotlin's empty map.
 */
package app.analytics.events;

import java.util.Map;

import kotlin.collections.MapsKt;

public abstract class AnalyticsEvent {

    public final String name;

    public final Map params;

    public AnalyticsEvent(String name, Map params) {
        this.name = name;
        this.params = params;
    }

    public AnalyticsEvent(String name) {
        this(name, MapsKt.emptyMap());
    }

    public String getName() {
        return name;
    }

    public Map getParams() {
        return params;
    }

}
