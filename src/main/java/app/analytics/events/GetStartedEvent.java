/*
 * Abstract base that pairs the event name with Collections.emptyMap() for params.
 */
package app.analytics.events;

import java.util.Collections;

public abstract class GetStartedEvent extends AnalyticsEvent {

    public GetStartedEvent(String name) {
        super(name, Collections.emptyMap());
    }

}
