package app.analytics.events;

import app.util.collections.W_2;

/**
 * The only constructor supplies W_2.d(), so subclasses cannot pass params.
 */
public abstract class GetStartedEvent extends AnalyticsEvent {

    public GetStartedEvent(String name) {
        super(name, W_2.d());
    }

}
