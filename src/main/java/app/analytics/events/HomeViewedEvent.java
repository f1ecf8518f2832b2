/*
 * Analytics event "home_viewed". NoParamsEvent always pairs the name with an empty parameter map,
 * and INSTANCE is shared.
 */
package app.analytics.events;

public final class HomeViewedEvent extends NoParamsEvent {

    public static final HomeViewedEvent INSTANCE = new HomeViewedEvent("home_viewed");

    public HomeViewedEvent(String str) {
        super(str);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HomeViewedEvent) && true;
        }
        return true;
    }

    /**
     * Constant hash, consistent with class-only equality.
     */
    public final int hashCode() {
        return 2027638078;
    }

    public final String toString() {
        return "HomeViewed";
    }
}
