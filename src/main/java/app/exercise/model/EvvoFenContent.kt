/*
 * Abstract base for a plan's content. Subclasses supply journey, steps and planType, and may
 * override the tip, exercise and per-day task lists, the default hour and the prompts. Duration,
 * step counts and exerciseIds are final, so every subclass shares them, and EvvoFen derives its
 * counts from them.
 */
package app.exercise.model

import app.holder.NullStringHolder
import app.holder.IntPairValue
import app.holder.ResourceHolder
import app.holder.TextHolder
import app.holder.TextHolder2
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

abstract class EvvoFenContent {
    abstract val journey: ExperienceGuide

    open val tips: List<String> = emptyList()
    open val exercises: List<String> = emptyList()

    open val tasksByDay: Map<Int, List<EvvoFenTask>> = emptyMap()

    open val defaultHour: Int? = 12

    open fun getDefaultPrompt(): TextHolder2 = NullStringHolder.NULL

    abstract val steps: List<EvvoFenTip>

    abstract val planType: BaselineLevel

    val duration: Duration = 7.days

    val minExercises = 1
    val totalSteps = 3
    val exerciseIds =
        listOf(
            "cyclicSighing",
            "boxBreathing",
            "moment_breatheBetter",
        )

    /**
     * The base version ignores its arguments and returns null; EvvoFen calls it with currentDay
     * and remainingSteps.
     */
    @Suppress("UNUSED_PARAMETER")
    open fun promptAt(
        day: Int,
        status: SessionStatus,
        remainingSteps: Int,
    ): TextHolder2? = null

    companion object {
        /**
         * The checks run in order. Finished and NotStarted give null before anything else, and
         * ReadyToFinish wins over the day tests. After that, day 0 and day 3 get resource prompts,
         * so a session in progress on day 3 gets the two-days-left text, and every other day gets
         * null.
         */
        fun buildPrompt(
            planTitle: String,
            journeyText: String,
            day: Int,
            status: SessionStatus,
            remainingSteps: Int,
        ): TextHolder2? =
            when {
                status == SessionStatus.Finished || status == SessionStatus.NotStarted -> null
                status == SessionStatus.ReadyToFinish ->
                    if (day > 6) {
                        TextHolder("Check out a summary of your first week's progress and tell us how it went!")
                    } else {
                        TextHolder("Way to go! You completed all your steps for the $planTitle plan. How did it go?")
                    }

                day == 0 ->
                    ResourceHolder(
                        2131821100,
                        journeyText,
                        IntPairValue(2131689478, remainingSteps),
                    )

                day == 3 ->
                    ResourceHolder(
                        2131821100,
                        journeyText,
                        "You have 2 days left to complete your steps. Tap to continue. \uD83D\uDC49",
                    )

                else -> null
            }
    }
}
