/*
 * Abstract catalogue entry: it exposes an exercise id, a start title, a start subtitle and a boxed
 * icon resource that may be null.
 */
package app.habits;

import app.holder.TextHolder2;
import app.interaction.ExerciseId;

public abstract class HabitSection {

    public abstract ExerciseId getHabit();

    public abstract TextHolder2 getStartSubtitle();

    public abstract Integer getIconRes();

    public abstract TextHolder2 getStartTitle();
}
