/*
 * Resolves the requested section from the destination's section id, building the section tree and
 * caching it in the repository the first time. From that section it derives the initial state: the
 * title plus either child section items for a SectionGroup or an empty exercise list with the All
 * filter. The constructor also picks a screen-view event according to the kind of section and logs
 * it, and for an ExerciseSection it launches LoadExercisesAction. onAction reads stateFlow.value
 * each time and turns clicks into one-shot navigation view events or into filter changes through
 * ExerciseSectionStateHandler.withFilter; ViewEventHandled clears the event.
 */
package com.zalvara.reverihealth.feature.exercise.presentation.list.viewmodel

import app.analytics.events.ExerciseSectionExercises
import app.analytics.events.ExerciseSectionRoot
import app.analytics.events.ExerciseSectionSections
import app.analytics.events.AnalyticsEvent as ScreenView
import androidx.lifecycle.viewModelScope
import viewmodel.base.DelegatingViewModel
import app.common.AppFilesDirs as SectionContent
import app.selection.ExerciseCollectionDestination as ExerciseSectionDestination
import app.interaction.ExerciseId as ExerciseSectionId
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import app.auth3.GoalExerciseRepository
import sectionanalytics.ExerciseSectionAnalyticsHandler
import app.ui.event.BackButtonClick as BackClick
import app.ui.event.BreathingExercisesFilterClick
import app.ui.event.ExerciseClick
import app.ui.event.ExerciseFilter
import app.ui.event.UiEvent as ExerciseSectionAction
import app.ui.event.ExerciseSectionState
import app.ui.event.ExercisesStateReducer as ExerciseSectionStateHandler
import app.ui.event.ExercisesView as ExercisesContent
import app.ui.event.ExercisesFilterClick
import app.ui.event.NavigateBack
import app.ui.event.NavigateToExercise
import app.ui.event.NavigateToSection
import app.ui.event.QuickReliefFilterClick
import app.ui.event.SectionClick
import app.ui.event.LoadExercisesAction
import app.ui.event.SectionsView as SectionsContent
import app.ui.event.ViewEventCompleted as ViewEventHandled
import app.habits.ExerciseCollection as ExerciseSection
import app.habits.HabitSection as Section
import app.habits.SectionCollection as SectionGroup
import sectionsdata.rootSection
import sectionsdata.SectionsRepository

class ExerciseSectionViewModel(
    destination: ExerciseSectionDestination,
    sectionsRepository: SectionsRepository,
    analyticsHandler: ExerciseSectionAnalyticsHandler,
    val exerciseRepository: GoalExerciseRepository,
    val stateHandler: ExerciseSectionStateHandler,
) : DelegatingViewModel<ExerciseSectionState, ExerciseSectionAction>(analyticsHandler) {

    /**
     * Assigned once in init and never reassigned.
     */
    val section: Section
    val defaultState: ExerciseSectionState

    init {
        // Unknown section ids fall back to the root section
        val sectionId = ExerciseSectionId.entries.firstOrNull { it.id == destination.sectionId }
            ?: ExerciseSectionId.ExerciseRootSection
        // Sections are built once and cached in the repository
        var sections = sectionsRepository.sections
        // The tree is built only when the cache is empty, and the result is stored so that later
        // instances reuse it.
        if (sections == null) {
            sections = sectionsRepository.buildSections(rootSection)
            sectionsRepository.sections = sections
        }
        // requireNotNull throws IllegalArgumentException if no built section has a habit equal to
        // the resolved id.
        section = requireNotNull(sections.firstOrNull { it.habit == sectionId })

        val title = section.startTitle
        // Children of a SectionGroup are mapped to items through stateHandler into an immutable
        // list. Any other section starts with an empty exercise list and the All filter.
        val content: SectionContent = if (section is SectionGroup) {
            SectionsContent(
                section.sections.map { stateHandler.mapExerciseSectionToSectionItem.invoke(it) }.toImmutableList(),
            )
        } else {
            ExercisesContent(persistentListOf(), ExerciseFilter.All)
        }
        defaultState = ExerciseSectionState(title, content, null)

        // The root check comes first, so the root section logs ExerciseSectionRoot even if it is
        // also a SectionGroup.
        val screenView: ScreenView = if (section.habit == rootSection.id) {
            ExerciseSectionRoot.INSTANCE
        } else if (section is SectionGroup) {
            ExerciseSectionSections.INSTANCE
        } else {
            ExerciseSectionExercises.INSTANCE
        }
        // The event is stored on the handler before logging, and the log call reads it back from
        // there.
        analyticsHandler.screenView = screenView
        analyticsHandler.analytics.logScreenView(analyticsHandler.screenView)

        val currentSection = section
        // Loading is only started for an ExerciseSection, inside viewModelScope, so it is
        // cancelled together with the view model.
        if (currentSection is ExerciseSection) {
            viewModelScope.launch {
                LoadExercisesAction(this@ExerciseSectionViewModel, currentSection).load()
            }
        }
    }

    override fun onAction(action: ExerciseSectionAction) {
        // The base class handles the action first, and only then does the specific branch below
        // run.
        super.onAction(action)
        when (action) {
            is BackClick -> {
                val currentState = stateFlow.value
                // Navigation actions only record a view event in the state; no navigation call is
                // made in this method.
                updateState(currentState.copy(viewEvent = NavigateBack.instance))
            }

            is SectionClick -> {
                val currentState = stateFlow.value
                updateState(currentState.copy(viewEvent = NavigateToSection(action.sectionId)))
            }

            is ExerciseClick -> {
                val currentState = stateFlow.value
                updateState(currentState.copy(viewEvent = NavigateToExercise(action.exerciseId)))
            }

            is ExercisesFilterClick -> {
                val currentState = stateFlow.value
                // Each filter click replaces the whole state with the result of withFilter; no
                // action here sets the All filter again.
                updateState(ExerciseSectionStateHandler.withFilter(currentState, ExerciseFilter.Exercises))
            }

            is BreathingExercisesFilterClick -> {
                val currentState = stateFlow.value
                updateState(ExerciseSectionStateHandler.withFilter(currentState, ExerciseFilter.BreathingExercises))
            }

            is QuickReliefFilterClick -> {
                val currentState = stateFlow.value
                updateState(ExerciseSectionStateHandler.withFilter(currentState, ExerciseFilter.QuickRelief))
            }

            is ViewEventHandled -> {
                val currentState = stateFlow.value
                // Setting viewEvent to null keeps a handled navigation event from remaining in
                // later states.
                updateState(currentState.copy(viewEvent = null))
            }

            else -> Unit
        }
    }

    /**
     * Returns the state computed in init, so init must finish before this value is used.
     */
    override fun createInitialState(): ExerciseSectionState = defaultState
}
