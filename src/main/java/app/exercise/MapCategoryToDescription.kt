/*
 * Turns a Goal into the short description shown for it, wrapped in a TextHolder. Each goal maps
 * straight to one fixed sentence with no lookup or formatting, so changing a text means editing
 * its branch.
 */
package app.exercise

import app.exercise.model.Goal
// The goals under the names this mapping uses.
import app.exercise.model.Goal.ManagePain as MANAGE_PAIN
import app.exercise.model.Goal.QuitAHabitSmoking as MANAGE_SMOKING
import app.exercise.model.Goal.QuitAHabitAlcohol as MANAGE_DRINKING
import app.exercise.model.Goal.QuitAHabitVaping as MANAGE_VAPING
import app.exercise.model.Goal.QuitAnyHabit as MANAGE_OPIATES
import app.exercise.model.Goal.ControlAnyHabit as MANAGE_CRAVINGS
import app.exercise.model.Goal.ExerciseStronger as PRE_WORKOUT
import app.exercise.model.Goal.OvercomeFearOfFlying as POST_WORKOUT
import app.exercise.model.Goal.ReduceStress as STRESS_RELIEF
import app.exercise.model.Goal.ImproveFocus as FOCUS
import app.exercise.model.Goal.SleepBetter as SLEEP
import app.exercise.model.Goal.EatBetter as HYPNOTIC_FILM
import app.exercise.model.Goal.DealWithLoss as FULL_EXPERIENCE
import app.holder.TextHolder

class MapCategoryToDescription : (Goal) -> TextHolder {
    override fun invoke(from: Goal) : TextHolder {
        // The when has no else branch, so it must cover every Goal, and a new Goal value stops
        // this from compiling until it gets a branch. Branches match on the aliased imports above,
        // so alias names rather than Goal names appear here; Goal.EatBetter, for example, is
        // matched as HYPNOTIC_FILM.
        return when (from) {
            MANAGE_PAIN -> TextHolder("Manage your pain in minutes with a quick relief session.")
            // Five habit goals, from QuitAHabitSmoking through ControlAnyHabit, share one craving
            // sentence, so QuitAHabitVaping returns exactly the same text as QuitAHabitSmoking.
            MANAGE_SMOKING -> TextHolder("Tackle your craving in minutes with a quick relief session.")
            MANAGE_DRINKING -> TextHolder("Tackle your craving in minutes with a quick relief session.")
            MANAGE_VAPING -> TextHolder("Tackle your craving in minutes with a quick relief session.")
            MANAGE_OPIATES ->  TextHolder("Tackle your craving in minutes with a quick relief session.")
            MANAGE_CRAVINGS -> TextHolder("Tackle your craving in minutes with a quick relief session.")
            PRE_WORKOUT -> TextHolder("Boost your workouts in minutes with a quick relief session.")
            POST_WORKOUT -> TextHolder("Feel more at ease in minutes with a quick relief session.")
            STRESS_RELIEF -> TextHolder("Feel less stressed in minutes with a quick relief session.")
            FOCUS -> TextHolder("Sharpen your focus in minutes with a quick relief session.")
            SLEEP -> TextHolder("Sleep better in minutes with a quick relief session.")
            HYPNOTIC_FILM -> TextHolder("Learn how to better control a habit you want to manage.")
            FULL_EXPERIENCE -> TextHolder("TODO")
        }
    }
}
