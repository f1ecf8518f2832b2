/*
 * Abstract EventName subtype that the retain offerings extend, passing their name straight up.
 */
package app.billing2;

import app.analytics.events.EventName;

public abstract class OfferingBase extends EventName {
    public OfferingBase(String eventName) {
        super(eventName);
    }
}
