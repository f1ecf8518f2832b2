/*
 * Stateless view event shared as INSTANCE. Any two FindMoreExercisesClickEvent objects are equal
 * by type alone, hashCode is a fixed constant, and toString drops the Event suffix.
 */
package analytics5;

public final class FindMoreExercisesClickEvent extends ViewEvent {
    public static final FindMoreExercisesClickEvent INSTANCE = new FindMoreExercisesClickEvent();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FindMoreExercisesClickEvent)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return -1290835686;
    }

    @Override
    public String toString() {
        return "FindMoreExercisesClick";
    }
}
