package app.exercise.model;

import java.util.List;

public abstract class GoalCategories {

    public static final List categories;

    static {
        // The seven goals, in this order, are handed to A_2.g once, when the class loads.
        final Goal[] elements = {
                Goal.SleepBetter,
                Goal.ReduceStress,
                Goal.QuitAHabitSmoking,
                Goal.QuitAHabitVaping,
                Goal.QuitAnyHabit,
                Goal.ImproveFocus,
                Goal.EatBetter
        };

        categories = app.util.collections.A_2.g(elements);
    }
}
