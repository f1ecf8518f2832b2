package app.analytics.events;

import app.util.collections.W_2;

/**
 * The single constructor passes W_2.d() as params, so subclasses cannot supply their own.
 */
public abstract class CtaEvent extends AnalyticsEvent {

    public CtaEvent(String name) {
        super(name, W_2.d());
    }

}
