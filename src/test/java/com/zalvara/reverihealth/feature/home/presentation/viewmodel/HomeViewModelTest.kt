/*
 * Checks that the home view model builds its feed from a saved sleep goal, one practice exercise
 * with a reminder, a cancelled trial subscription and a not-started get-started guide. It then
 * checks that item taps, event completion, banner dismissal and refresh change the state as
 * expected. Goal exercises, subscriptions and get-started items come from in-test fakes built on
 * flows. Goals, reminders, what's-new and permissions use real stores. The home state stays
 * collected on a main-thread scope, and because it is derived asynchronously, each check waits on
 * the main thread before asserting.
 */
package com.zalvara.reverihealth.feature.home.presentation.viewmodel

import app.alarms.sync.AppStartStore
import app.alarms.sync.SessionsCompletedStore2
import app.alarms.sync.WhatsNewStore
import app.alarms.sync.PermissionsPreferences
import app.analytics.permissions.PermissionsRepositoryAnalyticsObserver
import app.auth3.GoalsRepository
import app.auth3.PermissionsRepository
import app.auth3.WhatsNewRepository
import app.config2.AppBuildConfig
import app.exercise.model.Goal
import app.exercise.model.IxvoBex
import app.exercise.model.SessionStatus
import app.exercise.model.SkuStore
import app.exercise2.Exercise
import app.exercise2.ExerciseType
import app.goal.GoalTitleMapper
import app.holder.TextHolder
import app.home.navigation.ExerciseItemClick
import app.home.navigation.GetStartedItemClick
import app.home.navigation.HomeSectionsFactory
import app.home.navigation.HomeView
import app.home.navigation.NavigateToEvvoFenDetails
import app.home.navigation.NavigateToExercise
import app.home.navigation.NavigationHandled
import app.home.navigation.RefreshRequested
import app.home.navigation.SubscriptionPromptDismissed
import app.result.SuccessState
import app.theme2.IconResource
import dalvirix.EvvoFen
import dalvirix.GetStartedGuideView
import evvofen.model.EvvoFenBannerState
import getstarted.GetStartedItemsFlow
import home.testing.HomeTestEnv
import testing.awaitMain
import home.testing.keepCollected
import home.testing.newDataStore
import java.time.DayOfWeek
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.SubscriptionRepository
import subscription.ActiveState
import subscription.Subscription
import tracking.HomeAnalyticsHandler
import usecase.ObserveCurrentGoalUseCase
import usecase.ObserveGoalExercisesUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeViewModelTest {
    private val env = HomeTestEnv()

    /**
     * A minimal paid, non-interactive practice with no variants and its id as its title, enough
     * for the feed to show an item keyed by that id.
     */
    private class Practice(private val id: String) : Exercise() {
        override fun getId() = id
        override fun getTitle() = TextHolder(id)
        override fun getDescription() = TextHolder("")
        override fun getExerciseType() = ExerciseType.Practice
        override fun getVariants() = emptyList<com.zalvara.reverihealth.core.model.exercise.ExerciseVariantMetadata>()
        override fun isFree() = false
        override fun isInteractive() = false
        override fun isNonInteractive() = true
    }

    @Test
    fun buildsTheFeedFromTheUsersDataAndNavigatesFromIt() {
        env.signIn("home@example.com")
        val goalsRepository = GoalsRepository(env.authRepository, env.userRepository)
        runBlocking { goalsRepository.save(Goal.SleepBetter, null) }
        val currentGoal = ObserveCurrentGoalUseCase(goalsRepository)
        // Returns the single practice only for the sleep goal with the practice type, and an empty
        // list for every other goal and type.
        val goalExercises = object : ObserveGoalExercisesUseCase {
            override val observeCurrentGoalUseCase = currentGoal
            override fun exercisesFor(goal: Goal, type: ExerciseType) =
                flowOf(if (goal == Goal.SleepBetter && type == ExerciseType.Practice) listOf<Exercise>(Practice("improveSleep")) else emptyList())
        }
        // A yearly Play Store subscription still in trial with auto-renew off, matching the
        // trial-cancelled state the fake repository reports.
        val trialCancelled = Subscription("Yearly", Subscription.Source.GooglePlayStore, "yearly", store = SkuStore.PlayStore, isAutoRenewOn = false, isInTrialPeriod = true)
        // Each of the three flows emits once, which fixes the subscription state for the whole
        // test.
        val subscriptions = object : SubscriptionRepository {
            override val subscriptionState = flowOf(SuccessState(trialCancelled))
            override val subscriptionStateFlow = flowOf(ActiveState.InactiveTrialCancelled)
            override val subscriptionFlow = flowOf<Subscription?>(trialCancelled)
        }
        // A reminder stored under the practice's id; the feed shows the bell on the item whose id
        // matches it.
        val reminders = AppStartStore(newDataStore()).also {
            runBlocking { it.saveReminders(listOf(IxvoBex("improveSleep", setOf(DayOfWeek.MONDAY), 540))) }
        }
        // The guide's banner has id guide-1 and the not-started status, which the home view and
        // the get-started navigation checks rely on.
        val guide = GetStartedGuideView(
            EvvoFenBannerState("guide-1", SessionStatus.NotStarted, TextHolder("Guide"), TextHolder(""), null, null, IconResource(0), 0f, false),
        )
        val whatsNew = WhatsNewRepository(AppBuildConfig(versionName = "home-test"), WhatsNewStore(env.context))
        val permissions = PermissionsRepository(PermissionsPreferences(env.context), PermissionsRepositoryAnalyticsObserver(env.analytics))
        val trialAccessStore = SessionsCompletedStore2(newDataStore())
        val viewModel = HomeViewModel(
            whatsNew,
            HomeSectionsFactory(GoalTitleMapper()),
            currentGoal,
            goalExercises,
            subscriptions,
            reminders,
            HomeAnalyticsHandler(env.analytics),
            GetStartedItemsFlow { flowOf(listOf(guide)) },
            permissions,
            trialAccessStore,
        )
        val scope = CoroutineScope(Dispatchers.Main)
        scope.keepCollected(viewModel.homeState)
        val state = { viewModel.homeState.value }
        // The feed is complete once three goal items are present.
        awaitMain { state().goalItems.size == 3 }
        assertEquals(TextHolder("To Sleep Better"), state().goalTitle)
        // The practice from the fake use case comes first, followed by two fixed items.
        assertEquals(listOf("improveSleep", "breathing_item", "quick_relief_item"), state().goalItems.map { it.goalId })
        assertTrue(state().goalItems.first().isBellVisible)
        assertEquals(HomeView.IntroGuideNotStarted, state().homeView)
        assertEquals(ActiveState.InactiveTrialCancelled, state().subscriptionStatus)
        // The cancelled trial both sets the status and turns on its banner.
        assertTrue(state().showTrialCancelledBanner)
        awaitMain { state().isWhatsNewBadgeVisible }
        assertTrue("home_viewed" in env.tracker.names)
        // Unseen what's-new pages open the what's-new sheet once.
        awaitMain { state().showWhatsNewBottomSheet && state().hasShownWhatsNewThisSession }

        viewModel.onAction(ExerciseItemClick("improveSleep"))
        awaitMain { state().viewEvent == NavigateToExercise("improveSleep") }
        // Completing navigation clears the event before the next tap.
        viewModel.onAction(NavigationHandled)
        awaitMain { state().viewEvent == null }
        // The get-started tap carries the guide's destination, whose id becomes the details
        // event's argument.
        viewModel.onAction(GetStartedItemClick(guide.destination))
        awaitMain { state().viewEvent == NavigateToEvvoFenDetails("guide-1") }
        assertEquals(EvvoFen("guide-1"), guide.destination)

        viewModel.onAction(SubscriptionPromptDismissed)
        // Dismissing the prompt hides the trial banner.
        awaitMain { !state().shouldShowTrialBanner }
        viewModel.onAction(app.home.navigation.SubscriptionClick)
        // The prompt's close and the membership banner's tap are logged.
        assertEquals(listOf("tap_close_home_trial_cancelled_dialog", "tap_see_membership_options"), env.tracker.names.takeLast(2))
        // A refresh brings the trial banner back.
        viewModel.onAction(RefreshRequested)
        awaitMain { state().shouldShowTrialBanner }
        scope.cancel()
    }
}
