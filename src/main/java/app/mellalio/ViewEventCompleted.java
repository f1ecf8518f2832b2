/*
 * Singleton action marking a view event as completed; instances are equal by type alone, share one
 * constant hash and print as "ViewEventCompleted".
 */
package app.mellalio;

public final class ViewEventCompleted extends MellaLioAction {
    public static final ViewEventCompleted INSTANCE = new ViewEventCompleted();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ViewEventCompleted) {
            ViewEventCompleted viewEventCompleted = (ViewEventCompleted) o;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return 779828972;
    }

    @Override
    public String toString() {
        return "ViewEventCompleted";
    }
}
