/*
 * Maps a goal to a string key built from its goalId, so goalId 7 gives "home_exercise_7".
 */
package app.ui.exercise2

import app.player.config.HomeGoalItem

internal object ExerciseKeyMapper : (HomeGoalItem) -> String {
    override fun invoke(item: HomeGoalItem) = "home_exercise_${item.goalId}"
}
