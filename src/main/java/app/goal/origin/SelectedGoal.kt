/*
 * An item event reporting which selectable goal was picked.
 */
package app.goal.origin

data class SelectedGoal(val selectedGoal: SelectableGoal) : ItemEvent()
