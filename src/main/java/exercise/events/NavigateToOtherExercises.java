/*
 * Stateless view event requesting navigation to other exercises, carrying no data and shared as
 * one INSTANCE.
 */
package exercise.events;

import speech.ViewEvent;

public final class NavigateToOtherExercises extends ViewEvent {
    public static final NavigateToOtherExercises INSTANCE = new NavigateToOtherExercises();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof NavigateToOtherExercises) && true;
    }

    @Override
    public int hashCode() {
        return -44524683;
    }

    @Override
    public String toString() {
        return "NavigateToOtherExercises";
    }
}
