/*
 * Abstract event base with two constructors: name only, giving Kotlin's empty map, or name plus a
 * given params map.
 */
package app.analytics.events;

import java.util.Map;

import kotlin.collections.MapsKt;

public abstract class TapEvent extends AnalyticsEvent {

    public TapEvent(String name) {
        super(name, MapsKt.emptyMap());
    }

    public TapEvent(String name, Map params) {
        super(name, params);
    }

}
