/*
 * Abstract base whose only constructor pairs the event name with Kotlin's empty map.
 */
package app.analytics.events;

import kotlin.collections.MapsKt;

public abstract class CtaEvent extends AnalyticsEvent {

    public CtaEvent(String name) {
        super(name, MapsKt.emptyMap());
    }

}
