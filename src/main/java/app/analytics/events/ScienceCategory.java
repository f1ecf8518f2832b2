/*
 * Analytics event "science" that forwards only its name to AnalyticsEvent. INSTANCE is created
 * once at class load.
 */
package app.analytics.events;

public final class ScienceCategory extends AnalyticsEvent {

    public static final ScienceCategory INSTANCE = new ScienceCategory("science");

    public ScienceCategory(String str) {
        super(str);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ScienceCategory) && true;
        }
        return true;
    }

    public final int hashCode() {
        return 1279574989;
    }

    /**
     * Returns a fixed label, not the name "science" passed in.
     */
    public final String toString() {
        return "Science";
    }
}
