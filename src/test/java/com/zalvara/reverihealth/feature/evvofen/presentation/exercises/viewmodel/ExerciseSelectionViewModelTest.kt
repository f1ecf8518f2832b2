/*
 * Tests that ExerciseSelectionViewModel lists the started guide's must-do exercises, opens the
 * quick tips only the first time and emits a navigation event for a clicked exercise. Exercises
 * are given to env before the guide starts. The view model reads the guide through
 * env.progressFlow and records to SessionsCompletedStore2 on a data store. The same store is
 * handed to a second view model, so the second half checks state the first view model persisted.
 */
package com.zalvara.reverihealth.feature.evvofen.presentation.exercises.viewmodel

import app.alarms.sync.SessionsCompletedStore2
import app.exercise.model.ExerciseCatalog
import app.exercise.model.Goal
import exercise.events.ExerciseClick
import exercise.events.ExerciseItemMapper
import exercise.events.NavigateToExercise
import exercise.events.QuickTipsClick
import guide.testing.GuideTestEnv
import testing.awaitMain
import guide.testing.durationMapper
import guide.testing.listBgResourceMapper
import guide.testing.newDataStore
import guide.testing.practice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExerciseSelectionViewModelTest {
    @Test
    fun theGuidesExercisesAreListedQuickTipsShowOnceAndAnExerciseOpens() {
        val env = GuideTestEnv()
        env.signIn("exercises@app.example")
        // Three exercises are available, but only two are expected in the list, so QuitVaping must
        // be left out.
        env.exercises = listOf(practice(ExerciseCatalog.CyclicSighing), practice(ExerciseCatalog.BoxBreathing), practice(ExerciseCatalog.QuitVaping))
        env.startGuide(Goal.QuitAHabitVaping)
        val store = SessionsCompletedStore2(newDataStore())
        val viewModel = ExerciseSelectionViewModel(ExerciseItemMapper(listBgResourceMapper(), durationMapper()), store, env.progressFlow)
        val collector = CoroutineScope(Dispatchers.Main).launch { viewModel.getStateSource().collect {} }
        val state = { viewModel.getStateSource().value }

        // The plan's breathing exercises are the ones to do.
        awaitMain { state().mustDoExercises.size == 2 && state().areQuickTipsOpen }
        // The list keeps cyclicSighing before boxBreathing, the order they were given to
        // env.exercises.
        assertEquals(listOf("cyclicSighing", "boxBreathing"), state().mustDoExercises.map { it.id })

        viewModel.onAction(QuickTipsClick.INSTANCE)
        awaitMain { !state().areQuickTipsOpen }
        viewModel.onAction(ExerciseClick("boxBreathing"))
        awaitMain { state().viewEvent == NavigateToExercise("boxBreathing") }
        collector.cancel()
        // Polls until the store holds any entry after the first collector is cancelled, so the
        // second view model starts from saved data. runBlocking reads the data store's current
        // snapshot on each poll.
        awaitMain { kotlinx.coroutines.runBlocking { store.dataStore.data.first().asMap() }.isNotEmpty() }

        // The quick tips open by themselves only the first time.
        val again = ExerciseSelectionViewModel(ExerciseItemMapper(listBgResourceMapper(), durationMapper()), store, env.progressFlow)
        val collector2 = CoroutineScope(Dispatchers.Main).launch { again.getStateSource().collect {} }
        awaitMain { again.getStateSource().value.mustDoExercises.size == 2 }
        // Fifty idle looper passes give the second view model time to open the tips, so the false
        // checked next is not just an early state.
        repeat(50) { awaitMain { true } }
        assertEquals(false, again.getStateSource().value.areQuickTipsOpen)
        collector2.cancel()
    }
}
