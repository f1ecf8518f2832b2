package toolkitexercises

import app.auth3.GoalExerciseRepository
import app.exercise.model.Goal
import app.exercise2.Exercise

/**
 * The toolkits: for each goal that has one, the exercises it offers, in order.
 */
class ToolkitExercisesFlow(val exercisesRepository: GoalExerciseRepository) {

    /**
     * Each toolkit goal's exercises picked from [exercises] in toolkit order; ids that [exercises]
     * lacks are left out.
     */
    fun toToolkitExercises(exercises: List<Exercise>): Map<Goal, List<Exercise>> {
        val byId = exercises.associateBy { it.id }
        return toolIds.mapValues { (_, ids) -> ids.mapNotNull { byId[it] } }
    }

    companion object {
        /**
         * The exercise ids of each goal's toolkit. Goals not listed have no toolkit.
         */
        val toolIds: Map<Goal, List<String>> = mapOf(
            Goal.SleepBetter to listOf("cyclicSighing", "nighttimeSos", "improveSleep", "moment_seekSleep"),
            Goal.ReduceStress to listOf("relieveStress", "cyclicSighing", "moment_searchForSolutions", "improveSleep"),
            Goal.EatBetter to listOf("eatWell", "controlAnyHabit", "cyclicSighing", "improveSleep"),
            Goal.ImproveFocus to listOf(
                "improveConcentration", "enhanceFocusProcrastination", "enhanceFocus", "boxBreathing", "improveSleep",
            ),
            Goal.QuitAnyHabit to listOf("enhanceYourSelfControl", "controlAnyHabit", "cyclicSighing", "improveSleep"),
            Goal.QuitAHabitSmoking to listOf(
                "quitSmoking", "moment_mergeTheUrge", "cyclicSighing", "moment_mindYourBody", "boxBreathing", "improveSleep",
            ),
            Goal.QuitAHabitVaping to listOf(
                "quitVaping", "moment_mergeTheUrge", "cyclicSighing", "moment_mindYourBody", "boxBreathing", "improveSleep",
            ),
        )
    }
}
