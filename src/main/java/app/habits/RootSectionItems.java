package app.habits;

import qh.e_2;
import qh.f_2;

/**
 * Holders for the nine root-level entries. tackleAHabit yields a SectionCollection and the rest
 * yield ExerciseCollections, and createSection casts each one on that basis, so every factory here
 * must keep that result type.
 */
public abstract class RootSectionItems {

    public static final e_2 sleepBetter = f_2.a(HabitSectionFactory.sleepBetter);

    public static final e_2 reduceStress = f_2.a(HabitSectionFactory.reduceStress);

    public static final e_2 improveFocus = f_2.a(HabitSectionFactory.improveFocus);

    public static final e_2 eatIntuitively = f_2.a(HabitSectionFactory.eatIntuitively);

    public static final e_2 managePain = f_2.a(HabitSectionFactory.managePain);

    public static final e_2 manageGrief = f_2.a(HabitSectionFactory.manageGrief);

    public static final e_2 tackleAHabit = f_2.a(HabitSectionFactory.tackleAHabit);

    public static final e_2 overcomeFearOfFlying = f_2.a(HabitSectionFactory.overcomeFearOfFlying);

    public static final e_2 exerciseStronger = f_2.a(HabitSectionFactory.exerciseStronger);
}
