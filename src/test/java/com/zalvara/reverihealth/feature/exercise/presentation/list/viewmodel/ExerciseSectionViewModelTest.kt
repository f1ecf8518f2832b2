/*
 * Checks the exercise section view model against real row and list mappers, a shared test
 * environment and a sections repository. Each test builds the view model through viewModel() for
 * one section id and drives it with onAction. After each action the test reads stateFlow directly,
 * without waiting, so it expects those updates to be applied by the time onAction returns. Only
 * the initial loads, and the Compose screen's handling of navigation, are awaited with awaitMain.
 */
package com.zalvara.reverihealth.feature.exercise.presentation.list.viewmodel

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.content.ScreenContent
import org.robolectric.Robolectric
import app.exercise.mapper.ExerciseListMapper
import app.exercise.mapper.ExerciseToItemMapper
import app.interaction.ExerciseId
import app.practice.mapping.PracticeDurationMapper
import app.practice.mapping.PracticeIconResMapper
import app.presentation.mapper.DurationMapper
import app.presentation.mapper.ListBgResourceMapper
import app.selection.ExerciseCollectionDestination
import app.ui.event.BreathingExercisesFilterClick
import app.ui.event.ExerciseClick
import app.ui.event.ExerciseFilter
import app.ui.event.ExercisesStateReducer
import app.ui.event.ExercisesView
import app.ui.event.NavigateToExercise
import app.ui.event.NavigateToSection
import app.ui.event.SectionClick
import app.ui.event.SectionsView
import exercise.mapping.ExerciseRowMapper
import exercises.testing.ExerciseTestEnv
import testing.awaitMain
import exercises.testing.writeCatalog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sectionanalytics.ExerciseSectionAnalyticsHandler
import sectionsdata.SectionsRepository
import ui.mapping.IconMapper
import ui.mapping.MomentDurationMapper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExerciseSectionViewModelTest {
    /**
     * JUnit creates a new instance of the class for each test, so every test gets its own
     * environment and its own sections repository.
     */
    private val env = ExerciseTestEnv()
    private val sections = SectionsRepository()

    /**
     * The section id becomes the destination. The reducer turns exercises into list items, taking
     * backgrounds from the icon mappers and durations from the practice and moment duration
     * mappers.
     */
    private fun viewModel(sectionId: String) = ExerciseSectionViewModel(
        ExerciseCollectionDestination(sectionId),
        sections,
        ExerciseSectionAnalyticsHandler(env.analytics),
        env.exerciseRepository,
        ExercisesStateReducer(
            ExerciseRowMapper(),
            ExerciseListMapper(
                ExerciseToItemMapper(
                    ListBgResourceMapper(PracticeIconResMapper, IconMapper()),
                    DurationMapper(PracticeDurationMapper, MomentDurationMapper()),
                ),
            ),
        ),
    )

    @Test
    fun filtersASectionsExercisesAndOpensOne() {
        // The catalog is seeded before the view model is built, so the exercises it loads come
        // from this catalog.
        writeCatalog(env.context)
        val viewModel = viewModel("sleepBetter")
        // The load is asynchronous, so the test polls until the sections are present and only then
        // reads the exercise list.
        awaitMain { (viewModel.stateFlow.value.view as ExercisesView).sections.isNotEmpty() }
        // Under the All filter the list holds every section's exercises, each once.
        val all = (viewModel.stateFlow.value.view as ExercisesView).exercises.map { it.clickAction.exerciseId }
        assertTrue(all.isNotEmpty())
        // If the list equals its distinct copy, no exercise id appears twice.
        assertEquals(all.distinct(), all)

        // Selecting the breathing filter leaves exactly three exercises, and this expected order
        // must match the catalog's order.
        viewModel.onAction(BreathingExercisesFilterClick.instance)
        val view = viewModel.stateFlow.value.view as ExercisesView
        assertEquals(ExerciseFilter.BreathingExercises, view.filterState)
        assertEquals(listOf("cyclicSighing", "moment_breatheBetter", "boxBreathing"), view.exercises.map { it.clickAction.exerciseId })

        // The active filter clicked again goes back to all.
        viewModel.onAction(BreathingExercisesFilterClick.instance)
        assertEquals(ExerciseFilter.All, (viewModel.stateFlow.value.view as ExercisesView).filterState)
        // Each change of the filter is logged.
        assertEquals(2, env.events.names.count { it == "filter_selected" })

        // An exercise click sets a NavigateToExercise event with the same id and logs
        // exercise_detail_opened.
        viewModel.onAction(ExerciseClick("boxBreathing"))
        assertEquals(NavigateToExercise("boxBreathing"), viewModel.stateFlow.value.viewEvent)
        assertTrue("exercise_detail_opened" in env.events.names)
    }

    @Test
    fun theRootListsItsSubsections() {
        // No catalog is written here and the state is read at once. The root's nine subsections
        // therefore come from the sections repository as soon as the view model is built.
        val viewModel = viewModel("exerciseSelectionRoot")
        val view = viewModel.stateFlow.value.view as SectionsView
        assertEquals(9, view.items.size)

        // Clicking the first subsection's own click action yields a NavigateToSection event for
        // SleepBetter.
        viewModel.onAction(view.items.first().clickAction)
        assertEquals(NavigateToSection(ExerciseId.SleepBetter), viewModel.stateFlow.value.viewEvent)

        // The screen hands the view model's navigation to its callback and clears the event.
        val opened = mutableListOf<ExerciseId>()
        // Robolectric sets up a real activity, and its Compose content hosts the screen with this
        // same view model. The wait passes only when the callback has received SleepBetter exactly
        // once and the event has been cleared back to null.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ScreenContent.ExerciseSectionScreen(onExerciseClick = {}, onSectionClick = { opened += it }, viewModel = viewModel)
        }
        awaitMain { opened == listOf(ExerciseId.SleepBetter) && viewModel.stateFlow.value.viewEvent == null }
    }
}
