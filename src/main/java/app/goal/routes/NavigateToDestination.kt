/*
 * Turns a single untyped value into a navigation call, with the kind fixed at construction
 * choosing which destination is built and how the value is cast. Most branches cast the value,
 * build a destination and pass it to navigator.navigate with its title and a null third argument;
 * a few pass a route string or an origin instead. Several kinds share a branch body: 4, 9 and 21
 * open ExerciseDetailHomeDestination, 5, 13 and 17 the schedule reminder, 7 and 20 the collection,
 * 11 and 16 statistics, and 6 and 12 the dismiss screen. A value of the wrong type fails its cast
 * with ClassCastException.
 */
package app.goal.routes

import Eh.p_2
import account.ContactEmailDestination
import account.DeleteAccountDisclaimerDestination
import app.destinations.MellaLioDestination
import app.destinations.GarsaRaResultDestination
import app.destinations.MireDorTestResultDestination
import app.exercise.model.Goal
import app.exercise.model.GoalChangeReason
import app.exercise.model.SessionStatistics
import app.goal.origin.GoalSelectOrigin
import app.guide.nav.GuideDetailsDestination
import app.navigation.onboarding.OnboardingGoalSurveyDestination
import app.navigation.onboarding.OnboardingSurveyDestination
import app.navigation5.IntroToHypnosisDestination
import app.navigation5.PlayerEntryPointDestination
import app.navigation9.LoggedInDestination
import app.selection.ExerciseCollectionDestination
import app.selection.ExerciseDetailActivityDestination
import app.selection.ExerciseDetailHomeDestination
import app.selection.ExerciseSelectionDestination
import app.selection.MomentSelection
import dismiss.DismissDestination
import exercise.ExerciseScheduleReminderDestination
import navigation.ComposableContentFunction
import statistics.StatisticsDestination

class NavigateToDestination(val navigator: ComposableContentFunction, val kind: Int) : Function1<Any, Unit>, p_2(1) {

    /**
     * Kind 1 builds MellaLioDestination and kind 8 builds GarsaRaResultDestination with both
     * flags false. Every other kind, 18 included, builds MireDorTestResultDestination.
     */
    fun navigateToSlider(slider: Double) {
        when (kind) {
            1 -> {
                val destination = MellaLioDestination(slider)
                navigator.navigate(destination, destination.title, null)
            }

            8 -> {
                val destination = GarsaRaResultDestination(slider, false, false)
                navigator.navigate(destination, destination.title, null)
            }

            else -> {
                val destination = MireDorTestResultDestination(slider)
                navigator.navigate(destination, destination.title, null)
            }
        }
    }

    /**
     * Shared by kinds 11 and 16, which cast the value to SessionStatistics before calling here.
     */
    fun navigateToStatistics(statistics: SessionStatistics) {
        val destination = StatisticsDestination(statistics)
        navigator.navigate(destination, destination.title, null)
    }

    /**
     * Any kind not listed, including negative kinds and kinds above 25, falls to the last branch
     * and treats the value as a String for the onboarding survey.
     */
    override operator fun invoke(p1: Any) {
        when (kind) {
            // The value does not build a destination here: the fixed ChangeGoal origin is
            // navigated to, and the GoalChangeReason travels as the third argument.
            0 -> {
                val reason = p1 as GoalChangeReason
                navigator.navigate(GoalSelectOrigin.ChangeGoal, null, reason)
            }

            // Any Number is accepted, so an Int 3 reaches navigateToSlider as 3.0; kinds 1, 8 and
            // 18 all take this path and differ only inside navigateToSlider.
            1 -> this.navigateToSlider((p1 as Number).toDouble())
            2 -> {
                val destination = OnboardingGoalSurveyDestination(p1 as Goal, null)
                navigator.navigate(destination, destination.title, null)
            }

            3 -> {
                val destination = IntroToHypnosisDestination(p1 as String)
                navigator.navigate(destination, destination.title, null)
            }

            4 -> {
                val destination = ExerciseDetailHomeDestination(p1 as String)
                navigator.navigate(destination, destination.title, null)
            }

            5 -> {
                val destination = ExerciseScheduleReminderDestination(p1 as String)
                navigator.navigate(destination, destination.title, null)
            }

            // The value is ignored; kind 12 builds the same DismissDestination with false.
            6 -> {
                navigator.navigate(DismissDestination(false), null, null)
            }

            7 -> {
                val destination = ExerciseCollectionDestination(p1 as String)
                navigator.navigate(destination, destination.title, null)
            }

            8 -> this.navigateToSlider((p1 as Number).toDouble())
            9 -> {
                val destination = ExerciseDetailHomeDestination(p1 as String)
                navigator.navigate(destination, destination.title, null)
            }

            10 -> {
                val destination = ExerciseDetailActivityDestination(p1 as String)
                navigator.navigate(destination, destination.title, null)
            }

            11 -> this.navigateToStatistics(p1 as SessionStatistics)
            12 -> navigator.navigate(DismissDestination(false), null, null)
            13 -> {
                val destination = ExerciseScheduleReminderDestination(p1 as String)
                navigator.navigate(destination, destination.title, null)
            }

            14 -> {
                val destination = ExerciseSelectionDestination(MomentSelection(p1 as String))
                navigator.navigate(destination, destination.title, null)
            }

            // Unlike most branches, this one passes the fixed route string
            // "delete_account/disclaimer" as the third argument, and the destination gets true as
            // its second argument.
            15 -> {
                val destination = DeleteAccountDisclaimerDestination(p1 as String, true)
                navigator.navigate(destination, destination.title, "delete_account/disclaimer")
            }

            16 -> this.navigateToStatistics(p1 as SessionStatistics)
            17 -> {
                val destination = ExerciseScheduleReminderDestination(p1 as String)
                navigator.navigate(destination, destination.title, null)
            }

            18 -> this.navigateToSlider((p1 as Number).toDouble())
            // This is the same destination as kinds 4, 9 and 21, but only this branch passes
            // "guide/details/{guideId}" as the third argument.
            19 -> {
                val destination = ExerciseDetailHomeDestination(p1 as String)
                navigator.navigate(destination, destination.title, "guide/details/{guideId}")
            }

            20 -> {
                val destination = ExerciseCollectionDestination(p1 as String)
                navigator.navigate(destination, destination.title, null)
            }

            21 -> {
                val destination = ExerciseDetailHomeDestination(p1 as String)
                navigator.navigate(destination, destination.title, null)
            }

            // The string fills the first parameter; the two nulls and two true flags are the same
            // for every call through this kind.
            22 -> {
                val destination = PlayerEntryPointDestination(p1 as String, null, null, true, true)
                navigator.navigate(destination, destination.title, null)
            }

            23 -> {
                val destination = GuideDetailsDestination(p1 as String)
                navigator.navigate(destination, destination.title, null)
            }

            24 -> {
                val destination = ContactEmailDestination(p1 as String)
                navigator.navigate(destination, destination.title, null)
            }

            // The route string is picked by the origin's ordinal: 0 gives "onboarding/welcome", 1
            // gives "logged_in_route", and any later constant throws NoWhenBranchMatchedException
            // before navigate is called.
            25 -> {
                val origin = p1 as GoalSelectOrigin
                navigator.navigate(
                    LoggedInDestination, null, when (origin.ordinal) {
                        0 -> "onboarding/welcome"
                        1 -> "logged_in_route"
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }

            else -> {
                val destination = OnboardingSurveyDestination(p1 as String)
                navigator.navigate(destination, destination.title, null)
            }
        }
    }
}
