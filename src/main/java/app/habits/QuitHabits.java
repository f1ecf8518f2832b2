package app.habits;

import qh.e_2;
import qh.f_2;

/**
 * Holders for the five entries listed under Tackle a Habit; createSection reads each through
 * getValue().
 */
public abstract class QuitHabits {

    public final static e_2 quitSmokingHabit = f_2.a(HabitSectionFactory.quitSmoking);

    public final static e_2 quitAlcoholHabit = f_2.a(HabitSectionFactory.quitAlcohol);

    public final static e_2 quitAnyHabit = f_2.a(HabitSectionFactory.quitAnyHabit);

    public final static e_2 quitVapingHabit = f_2.a(HabitSectionFactory.quitVaping);

    public final static e_2 controlAnyHabit = f_2.a(HabitSectionFactory.controlAnyHabit);

}
