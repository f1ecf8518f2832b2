/*
 * Empty marker interface with no methods; implementing it only adds a type.
 */
package app.analytics.events;

public interface AnalyticsTag {
}
