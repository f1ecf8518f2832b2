/*
 * Checks the exercise selection view model for the moments list and the breathing list: which
 * items are locked under each subscription state, and which origin the share analytics log.
 * viewModel() wires the state factory, analytics middleware, goal and exercise use cases, a fixed
 * subscription and an app start store around one destination. It then collects the state source in
 * a main-dispatcher scope, which stop() cancels after each test. Each test seeds the catalog
 * first, and the moments test also signs a user in and saves a goal; the test then waits on the
 * main thread until the expected items appear.
 */
package com.zalvara.reverihealth.feature.exercise.presentation.moments.viewmodel

import app.alarms.sync.AppStartStore
import app.analytics7.AnalyticsMiddleware
import app.config2.AppBuildConfig
import app.exercise.ExerciseLookups
import app.exercise.MapCategoryToDescription
import app.exercise.model.Goal
import app.practice.mapping.PracticeDurationMapper
import app.practice.mapping.PracticeIconResMapper
import app.presentation.mapper.DurationMapper
import app.presentation.mapper.ListBgResourceMapper
import app.selection.BreathingSelection
import app.selection.ExerciseSelectionDestination
import app.selection.MomentSelection
import app.selection.Selection
import breathing.ObserveBreathingExercisesUseCase
import exercise3.ExerciseItemClick
import exercise3.ExerciseSelectionStateFactory
import exercise3.NavigateToExercise
import exerciseselection.ShareAction
import exercises.testing.ExerciseTestEnv
import exercises.testing.FixedSubscription
import testing.awaitMain
import exercises.testing.newDataStore
import exercises.testing.writeCatalog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import subscription.ActiveState
import ui.mapping.IconMapper
import ui.mapping.MomentDurationMapper
import usecase.GoalExercisesUseCase
import usecase.ObserveCurrentGoalUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExerciseSelectionViewModelTest {
    private val env = ExerciseTestEnv()
    /**
     * Every view model built in a test is collected in this one scope, so a single cancel stops
     * all of them.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * One destination object is handed to the state factory, the analytics middleware and the view
     * model. currentGoal is shared between the goal exercises use case and the view model.
     */
    private fun viewModel(selection: Selection, access: ActiveState): ExerciseSelectionViewModel {
        val destination = ExerciseSelectionDestination(selection)
        val currentGoal = ObserveCurrentGoalUseCase(env.goalsRepository)
        return ExerciseSelectionViewModel(
            ExerciseSelectionStateFactory(
                ExerciseLookups(ListBgResourceMapper(PracticeIconResMapper, IconMapper()), DurationMapper(PracticeDurationMapper, MomentDurationMapper())),
                MapCategoryToDescription(),
                AppBuildConfig(),
                destination,
            ),
            AnalyticsMiddleware(env.analytics, destination),
            currentGoal,
            GoalExercisesUseCase(currentGoal, env.exerciseRepository),
            ObserveBreathingExercisesUseCase(env.exerciseRepository),
            FixedSubscription(access),
            destination,
            AppStartStore(newDataStore()),
        ).also { it.getStateSource().launchIn(scope) }
    }

    @After
    fun stop() = scope.cancel()

    @Test
    fun withoutSubscriptionPremiumMomentsAreLockedAndLast() {
        // Only moment_floatOn is written as free, so every other moment in the catalog is premium.
        writeCatalog(env.context, freeMoments = setOf("moment_floatOn"))
        // A user is signed in and SleepBetter is saved as the current goal before the view model
        // starts, so the moments list follows that goal.
        env.signIn("moments@example.com")
        runBlocking { env.goalsRepository.save(Goal.SleepBetter, null) }
        val viewModel = viewModel(MomentSelection(null), ActiveState.Inactive)
        awaitMain { viewModel.getStateSource().value.exercises.size == 3 }

        val items = viewModel.getStateSource().value.exercises
        // The free moment comes first even though it is the only unlocked item.
        assertEquals("moment_floatOn", items.first().id)
        // The lock is set for premium exercises without a subscription.
        assertEquals(listOf(false, true, true), items.map { it.isLocked })

        viewModel.onAction(ExerciseItemClick("moment_floatOn"))
        // A click on the free, unlocked item sets a NavigateToExercise event with that id.
        assertEquals(NavigateToExercise("moment_floatOn"), viewModel.getStateSource().value.viewEvent)
        // The share tap is logged with the list it comes from.
        viewModel.onAction(ShareAction)
        // Only the params of the most recent logged event are compared.
        assertEquals(mapOf("origin" to "moments_category"), env.events.logged.last().params)
    }

    @Test
    fun withSubscriptionNothingIsLocked() {
        writeCatalog(env.context)
        // The breathing list is built with an active subscription and no saved goal.
        val viewModel = viewModel(BreathingSelection.INSTANCE, ActiveState.Active)
        awaitMain { viewModel.getStateSource().value.exercises.isNotEmpty() }

        val items = viewModel.getStateSource().value.exercises
        // These are the same three ids, in the same order, that the breathing filter shows in the
        // section test.
        assertEquals(listOf("cyclicSighing", "moment_breatheBetter", "boxBreathing"), items.map { it.id })
        assertEquals(listOf(false, false, false), items.map { it.isLocked })
        viewModel.onAction(ShareAction)
        // The origin is taken from the list type, so the breathing list logs a different value
        // from the moments list.
        assertEquals(mapOf("origin" to "breathing_exercises_list"), env.events.logged.last().params)
    }
}
