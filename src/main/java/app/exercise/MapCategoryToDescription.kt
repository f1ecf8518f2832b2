package app.exercise

import app.exercise.model.Goal
import app.holder.TextHolder

/**
 * A function type, so an instance can be passed wherever a Goal-to-text mapper is expected.
 */
internal class MapCategoryToDescription : (Goal) -> TextHolder {
    override fun invoke(from: Goal) : TextHolder {
        // No else branch, so adding a Goal value fails compilation until it is mapped here.
        return when (from) {
            Goal.MANAGE_PAIN -> TextHolder("Manage your pain in minutes with a quick relief session.")
            // Smoking, drinking, vaping, opiates and cravings all share this same craving text.
            Goal.MANAGE_SMOKING -> TextHolder("Tackle your craving in minutes with a quick relief session.")
            Goal.MANAGE_DRINKING -> TextHolder("Tackle your craving in minutes with a quick relief session.")
            Goal.MANAGE_VAPING -> TextHolder("Tackle your craving in minutes with a quick relief session.")
            Goal.MANAGE_OPIATES ->  TextHolder("Tackle your craving in minutes with a quick relief session.")
            Goal.MANAGE_CRAVINGS -> TextHolder("Tackle your craving in minutes with a quick relief session.")
            Goal.PRE_WORKOUT -> TextHolder("Boost your workouts in minutes with a quick relief session.")
            Goal.POST_WORKOUT -> TextHolder("Feel more at ease in minutes with a quick relief session.")
            Goal.STRESS_RELIEF -> TextHolder("Feel less stressed in minutes with a quick relief session.")
            Goal.FOCUS -> TextHolder("Sharpen your focus in minutes with a quick relief session.")
            Goal.SLEEP -> TextHolder("Sleep better in minutes with a quick relief session.")
            Goal.HYPNOTIC_FILM -> TextHolder("Learn how to better control a habit you want to manage.")
            Goal.FULL_EXPERIENCE -> TextHolder("TODO")
        }
    }
}
