/*
 * Abstract base that always gives AnalyticsEvent an empty parameter map.
 */
package app.analytics.events;

import kotlin.collections.MapsKt;

public abstract class NoParamsEvent extends AnalyticsEvent {
    public NoParamsEvent(String str) {
        super(str, MapsKt.emptyMap());
    }
}
