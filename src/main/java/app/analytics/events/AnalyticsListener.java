/*
 * Listener interface with two hooks, onEvent and onEventBlocked, each receiving an AnalyticsEvent.
 */
package app.analytics.events;

public interface AnalyticsListener {

    void onEvent(AnalyticsEvent event);

    void onEventBlocked(AnalyticsEvent event);

}
