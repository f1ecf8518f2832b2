package app.analytics.events;

import java.util.Map;

import kotlin.collections.MapsKt;

public abstract class ShareEvent extends AnalyticsEvent {
    // Bit 0 of the mask selects the default name, bit 1 the default (empty) parameters
    public ShareEvent(String str, Map map, int i) {
        // When bit 0 is set the passed name is never read, so null is allowed. For example, mask 1
        // gives "tap_share" plus the given map.
        super((i & 1) != 0 ? "tap_share" : str, (i & 2) != 0 ? MapsKt.emptyMap() : map);
    }

    public ShareEvent(String str) {
        super(str, MapsKt.emptyMap());
    }

    public ShareEvent(String str, Map<String, ?> map) {
        super(str, map);
    }
}
