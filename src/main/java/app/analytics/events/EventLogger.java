/*
 * Logging contract taking an event name, a string value and a boolean flag.
 */
package app.analytics.events;

public interface EventLogger {

    void logEvent(String name, String value, boolean flag);

}
