package app.goal.origin

import app.exercise.model.Goal

/**
 * An entry of the goal selection lists. [group] is the list it appears in (null for the first
 * list); an entry with a [subSelection] opens that list instead of being selected. Social proof and
 * gradients are mapped by ordinal, so the order is fixed.
 */
enum class SelectionGoal(
    val goal: Goal?,
    val group: GoalSubSelection? = null,
    val subSelection: GoalSubSelection? = null,
) {
    SleepBetter(Goal.SleepBetter),
    ReduceStress(Goal.ReduceStress),
    EatBetter(Goal.EatBetter),
    ImproveFocus(Goal.ImproveFocus),
    ManagePain(Goal.ManagePain),
    OvercomeFearOfFlying(Goal.OvercomeFearOfFlying),
    ExerciseStronger(Goal.ExerciseStronger),
    DealWithLoss(Goal.DealWithLoss),
    ControlAnyHabit(Goal.ControlAnyHabit),
    TackleAHabit(null, subSelection = GoalSubSelection.TackleAHabit),
    QuitSmoking(Goal.QuitAHabitSmoking, group = GoalSubSelection.TackleAHabit),
    QuitVaping(Goal.QuitAHabitVaping, group = GoalSubSelection.TackleAHabit),
    QuitAlcohol(Goal.QuitAHabitAlcohol, group = GoalSubSelection.TackleAHabit),
    QuitAnyHabit(Goal.QuitAnyHabit, group = GoalSubSelection.TackleAHabit),
}

/** The entry a selection screen holds as picked. */
typealias SelectableGoal = SelectionGoal
