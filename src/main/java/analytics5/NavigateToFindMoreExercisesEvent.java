/*
 * Stateless goal-disclaimer view event shared as INSTANCE. Any two
 * NavigateToFindMoreExercisesEvent objects are equal by type alone, hashCode returns a fixed
 * constant to match, and toString drops the Event suffix.
 */
package analytics5;

import app.work.GoalDisclaimerViewEvent;

public final class NavigateToFindMoreExercisesEvent extends GoalDisclaimerViewEvent {
    public static final NavigateToFindMoreExercisesEvent INSTANCE = new NavigateToFindMoreExercisesEvent();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigateToFindMoreExercisesEvent)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return -377630366;
    }

    @Override
    public String toString() {
        return "NavigateToFindMoreExercises";
    }
}
