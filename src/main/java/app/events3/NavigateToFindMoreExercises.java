package app.events3;

import app.work.GoalDisclaimerViewEvent;

/**
 * A navigation event without fields, subclassing GoalDisclaimerViewEvent, with one shared
 * INSTANCE.
 */
public final class NavigateToFindMoreExercises extends GoalDisclaimerViewEvent {
    public static final NavigateToFindMoreExercises INSTANCE = new NavigateToFindMoreExercises();

    /**
     * Equality holds for every instance of this class, including extra ones made through the
     * public constructor. That is why hashCode returns one fixed constant.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavigateToFindMoreExercises)) return false;
        NavigateToFindMoreExercises instance = (NavigateToFindMoreExercises)o;
        return true;
    }

    @Override
    public final int hashCode() {
        return -372292623;
    }

    @Override
    public final String toString() {
        // Returns just the class name, since there are no fields to list.
        return "NavigateToFindMoreExercises";
    }

    public NavigateToFindMoreExercises() {

    }
}
