/*
 * Stateless back-navigation view event with no fields, shared through one INSTANCE.
 */
package exercise.events;

import speech.ViewEvent;

public final class NavigateBack extends ViewEvent {
    public static final NavigateBack INSTANCE = new NavigateBack();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof NavigateBack) && true;
    }

    @Override
    public int hashCode() {
        return -1393411306;
    }

    @Override
    public String toString() {
        return "NavigateBack";
    }
}
