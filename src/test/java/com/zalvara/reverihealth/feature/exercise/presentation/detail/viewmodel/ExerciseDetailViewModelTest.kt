/*
 * Tests ExerciseDetailViewModel on practices written by writeCatalog, with access to premium
 * content fixed by FixedSubscription. The viewModel helper wires env's exercise and goals
 * repositories, a new AppStartStore, and one LastSelectedExerciseOptionUseCase passed into two
 * slots. It then launches the state source in the test's scope, which keeps it updating until stop
 * cancels that scope. Each test waits on the state source with awaitMain, sends actions, and reads
 * back the view event, the stored last-selected option, the goal status or the logged event names.
 */
package com.zalvara.reverihealth.feature.exercise.presentation.detail.viewmodel

import app.alarms.sync.AppStartStore
import app.config2.AppBuildConfig
import app.exercise2.InteractionMode
import app.holder.TextHolder
import app.practice.mapping.DeepLinkCardMapper
import app.presentation.mapper.ExerciseItemsMapper
import app.presentation.mapper.ShareTextMapper
import app.selection.ExerciseDetailDestinationParams
import app.ui.goals.AddOrRemoveGoalClick
import app.ui.goals.BeginSessionButtonClick
import app.ui.goals.ExerciseDetailParams
import app.ui.goals.NavigateToPayments
import app.ui.goals.NavigateToPlayer
import app.ui.goals.SelectedVariantOption
import app.ui.goals.ShareButtonClick
import ui.analytics.destination.DestinationEffectHandler
import exercisedetail.ExerciseGoalStatus
import exercises.testing.ExerciseTestEnv
import exercises.testing.FixedSubscription
import testing.awaitMain
import exercises.testing.newDataStore
import exercises.testing.writeCatalog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import subscription.ActiveState
import ui.mapping.DeepLinkMapper
import usecase.IsExercisePlayableFlow
import usecase.LastSelectedExerciseOptionUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExerciseDetailViewModelTest {
    private val env = ExerciseTestEnv()
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * A single instance over a single data store serves both of the view model's slots and
     * lastSelectedOf, so the test reads what the view model stored.
     */
    private val lastSelected = LastSelectedExerciseOptionUseCase(newDataStore())

    /**
     * Builds a new view model for exerciseId with the given subscription state. launchIn starts
     * collecting right away, and the collection ends only when scope is cancelled.
     */
    private fun viewModel(exerciseId: String, access: ActiveState): ExerciseDetailViewModel {
        val destination = ExerciseDetailDestinationParams(exerciseId)
        val buildConfig = AppBuildConfig()
        return ExerciseDetailViewModel(
            destination,
            DestinationEffectHandler(env.analytics, destination),
            env.exerciseRepository,
            AppStartStore(newDataStore()),
            lastSelected,
            IsExercisePlayableFlow(env.exerciseRepository, FixedSubscription(access)),
            env.goalsRepository,
            ExerciseDetailParams(destination, ExerciseItemsMapper(), ShareTextMapper(DeepLinkCardMapper(buildConfig), DeepLinkMapper(buildConfig))),
            lastSelected,
        ).also { it.getStateSource().launchIn(scope) }
    }

    @After
    fun stop() = scope.cancel()

    @Test
    fun showsThePracticeAndItsOptionsAndSendsAnUnpaidUserToThePaywall() {
        // No free moments are listed, so with Inactive access improveSleep is expected not to be
        // playable.
        writeCatalog(env.context)
        env.signIn("detail@example.com")
        val viewModel = viewModel("improveSleep", ActiveState.Inactive)
        awaitMain { viewModel.getStateSource().value.exerciseViewData != null }

        val state = viewModel.getStateSource().value
        val data = state.exerciseViewData!!
        assertEquals(TextHolder("improveSleep"), data.title)
        assertEquals(listOf(InteractionMode.Interactive, InteractionMode.NonInteractive), data.interactionOptions.map { it.type })
        assertEquals(InteractionMode.Interactive, data.selectedInteractionOption.type)
        // The selected option is the first of the two listed, and the variant id is the exercise
        // id with a -v1 suffix.
        assertEquals("improveSleep-v1", data.selectedVariantId)
        assertFalse(state.canNavigateToPlayer)

        viewModel.onAction(BeginSessionButtonClick.instance)
        // The event is read without waiting, so the test relies on onAction setting it before
        // returning. Without access, the event is NavigateToPayments with the exercise id.
        assertEquals(NavigateToPayments("improveSleep"), viewModel.getStateSource().value.viewEvent)
    }

    @Test
    fun aFreeMomentKeepsThePickedOptionAndOpensThePlayer() {
        // Listing moment_floatOn as a free moment is what lets the Inactive user reach
        // canNavigateToPlayer.
        writeCatalog(env.context, freeMoments = setOf("moment_floatOn"))
        env.signIn("moment@example.com")
        val viewModel = viewModel("moment_floatOn", ActiveState.Inactive)
        awaitMain { viewModel.getStateSource().value.canNavigateToPlayer }

        val option = viewModel.getStateSource().value.exerciseViewData!!.selectedInteractionOption
        viewModel.onAction(SelectedVariantOption(option, "moment_floatOn"))
        // The pick is stored asynchronously, so the test polls until lastSelectedOf sees an entry.
        awaitMain { lastSelectedOf("moment_floatOn") != null }
        assertEquals(InteractionMode.NonInteractive, lastSelectedOf("moment_floatOn")!!.interactivityType)

        viewModel.onAction(BeginSessionButtonClick.instance)
        // NavigateToPlayer carries the exercise id, then the variant id, which for this moment is
        // the same string, then false.
        assertEquals(NavigateToPlayer("moment_floatOn", "moment_floatOn", false), viewModel.getStateSource().value.viewEvent)
    }

    @Test
    fun theGoalButtonAddsTheExerciseToTheGoal() {
        writeCatalog(env.context)
        env.signIn("goal@example.com")
        val viewModel = viewModel("relieveStress", ActiveState.Active)
        awaitMain { viewModel.getStateSource().value.exerciseViewData != null }
        // A practice not yet in the user's goal starts as Removed.
        assertEquals(ExerciseGoalStatus.Removed, viewModel.getStateSource().value.goalState)
        // A premium practice plays with a subscription.
        assertTrue(viewModel.getStateSource().value.canNavigateToPlayer)

        // The goal change lands asynchronously, so the test waits for Added and then checks that
        // isAdded agrees.
        viewModel.onAction(AddOrRemoveGoalClick.instance)
        awaitMain { viewModel.getStateSource().value.goalState == ExerciseGoalStatus.Added }
        assertEquals(true, viewModel.getStateSource().value.isAdded)
    }

    @Test
    fun sharingTheExerciseIsLogged() {
        writeCatalog(env.context)
        env.signIn("share@example.com")
        val viewModel = viewModel("relieveStress", ActiveState.Active)
        awaitMain { viewModel.getStateSource().value.exerciseViewData != null }

        viewModel.onAction(ShareButtonClick.instance)

        // Only the presence of some view event is checked, not which event it is.
        assertTrue(viewModel.getStateSource().value.viewEvent != null)
        // The logged names are used as the failure message, so a failing run shows what was
        // actually logged.
        assertTrue(env.events.names.toString(), "tap_share" in env.events.names)
    }

    /**
     * Blocks the calling thread for the first value the last-selected option flow emits for the
     * exercise. It returns null until the view model stores a pick.
     */
    private fun lastSelectedOf(exerciseId: String) =
        kotlinx.coroutines.runBlocking { lastSelected.observe(exerciseId).first() }
}
