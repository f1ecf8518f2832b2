/*
 * Base for events built from a name plus an empty map passed to the parent constructor.
 */
package app.analytics.events;

import kotlin.collections.MapsKt;

public abstract class AnalyticsEvent2 extends AnalyticsEvent {

    public AnalyticsEvent2(String s) {
        super(s, MapsKt.emptyMap());
    }
}
