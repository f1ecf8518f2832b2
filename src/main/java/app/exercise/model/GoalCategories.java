package app.exercise.model;

import java.util.List;

import kotlin.collections.ArraysKt;

public abstract class GoalCategories {

    public static final List<Goal> categories;

    static {
        // The seven goals, in this order, are listed once, when the class loads.
        final Goal[] elements = {
                Goal.SleepBetter,
                Goal.ReduceStress,
                Goal.QuitAHabitSmoking,
                Goal.QuitAHabitVaping,
                Goal.QuitAnyHabit,
                Goal.ImproveFocus,
                Goal.EatBetter
        };

        categories = ArraysKt.asList(elements);
    }
}
