/*
 * Holds the nine entries the root section lists, each built lazily once from factory indices 5 to
 * 13. Eight yield ExerciseCollection items, while tackleAHabit, index 13, yields a
 * SectionCollection, so readers cast its value to that type.
 */
package app.habits;

import kotlin.Lazy;

public abstract class RootSectionItems {

    public static final Lazy sleepBetter = kotlin.LazyKt.lazy(HabitSectionFactory.sleepBetter);

    public static final Lazy reduceStress = kotlin.LazyKt.lazy(HabitSectionFactory.reduceStress);

    public static final Lazy improveFocus = kotlin.LazyKt.lazy(HabitSectionFactory.improveFocus);

    public static final Lazy eatIntuitively = kotlin.LazyKt.lazy(HabitSectionFactory.eatIntuitively);

    public static final Lazy managePain = kotlin.LazyKt.lazy(HabitSectionFactory.managePain);

    public static final Lazy manageGrief = kotlin.LazyKt.lazy(HabitSectionFactory.manageGrief);

    /**
     * Getting this value also builds the five QuitHabits items, because the section lists them.
     */
    public static final Lazy tackleAHabit = kotlin.LazyKt.lazy(HabitSectionFactory.tackleAHabit);

    public static final Lazy overcomeFearOfFlying = kotlin.LazyKt.lazy(HabitSectionFactory.overcomeFearOfFlying);

    public static final Lazy exerciseStronger = kotlin.LazyKt.lazy(HabitSectionFactory.exerciseStronger);
}
