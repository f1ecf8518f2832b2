/*
 * Stateless ButtonBuilder event with one shared INSTANCE. Any object of this class equals any
 * other, hashCode is a fixed constant and toString gives the class name.
 */
package app.events;

import app.ui.ButtonBuilder;

public final class ViewEventCompleted extends ButtonBuilder {
    public static final ViewEventCompleted INSTANCE = new ViewEventCompleted();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewEventCompleted)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1433336072;
    }

    @Override
    public final String toString() {
        return "ViewEventCompleted";
    }
}
