/*
 * A NavigationEvent with no fields for a view-recommendations click; equals tests only the type
 * and hashCode returns a constant, so any instance matches INSTANCE in sets and maps.
 */
package app.events.nav;

public final class ViewRecommendationsButtonClick extends NavigationEvent {

    public static final ViewRecommendationsButtonClick INSTANCE = new ViewRecommendationsButtonClick();

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof ViewRecommendationsButtonClick);
    }

    @Override
    public final int hashCode() {
        return 1366371596;
    }

    @Override
    public final String toString() {
        return "ViewRecommendationsButtonClick";
    }
}
