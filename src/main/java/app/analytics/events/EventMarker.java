/*
 * Empty marker interface; it has no methods and only tags types.
 */
package app.analytics.events;

public interface EventMarker {
}
