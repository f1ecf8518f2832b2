/*
 * Five lazily built quit-type items from factory indices 0 to 4. Each is built once on first
 * getValue, and the Tackle a Habit section reads all five.
 */
package app.habits;

import kotlin.Lazy;

public abstract class QuitHabits {

    public final static Lazy quitSmokingHabit = kotlin.LazyKt.lazy(HabitSectionFactory.quitSmoking);

    public final static Lazy quitAlcoholHabit = kotlin.LazyKt.lazy(HabitSectionFactory.quitAlcohol);

    public final static Lazy quitAnyHabit = kotlin.LazyKt.lazy(HabitSectionFactory.quitAnyHabit);

    public final static Lazy quitVapingHabit = kotlin.LazyKt.lazy(HabitSectionFactory.quitVaping);

    public final static Lazy controlAnyHabit = kotlin.LazyKt.lazy(HabitSectionFactory.controlAnyHabit);

}
