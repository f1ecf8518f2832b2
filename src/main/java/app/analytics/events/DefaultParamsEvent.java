/*
 * Abstract base that forwards a name and parameters to AnalyticsEvent, substituting an empty map
 * when no parameters are given.
 */
package app.analytics.events;

import java.util.Map;

import kotlin.collections.MapsKt;

public abstract class DefaultParamsEvent extends AnalyticsEvent {
    public DefaultParamsEvent(String str) {
        super(str, MapsKt.emptyMap());
    }

    public DefaultParamsEvent(String str, Map<String, ?> map) {
        super(str, map);
    }
}
