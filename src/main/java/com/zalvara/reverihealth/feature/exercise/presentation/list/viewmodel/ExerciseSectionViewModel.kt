package com.zalvara.reverihealth.feature.exercise.presentation.list.viewmodel

import analyticsevents.ExerciseListScreenView
import analyticsevents.ExerciseRootScreenView
import analyticsevents.ExerciseSectionsScreenView
import analyticsevents.ScreenView
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import content.SectionContent
import destination.ExerciseSectionDestination
import exercise.ExerciseSectionId
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import repository.ExerciseRepository
import sectionanalytics.ExerciseSectionAnalyticsHandler
import sectionlist.BackClick
import app.ui.event.BreathingExercisesFilterClick
import app.ui.event.ExerciseClick
import app.ui.event.ExerciseFilter
import sectionlist.ExerciseSectionAction
import app.ui.event.ExerciseSectionState
import sectionlist.ExerciseSectionStateHandler
import sectionlist.ExercisesContent
import app.ui.event.ExercisesFilterClick
import app.ui.event.NavigateBack
import app.ui.event.NavigateToExercise
import app.ui.event.NavigateToSection
import app.ui.event.QuickReliefFilterClick
import app.ui.event.SectionClick
import sectionlist.SectionsContent
import sectionlist.ViewEventHandled
import sections.ExerciseSection
import sections.Section
import sections.SectionGroup
import sections.rootSection
import sectionsdata.SectionsRepository

/**
 * Shows either the subsections of a group or the exercises of a single section, chosen once from
 * the destination's section id.
 */
class ExerciseSectionViewModel(
    destination: ExerciseSectionDestination,
    sectionsRepository: SectionsRepository,
    analyticsHandler: ExerciseSectionAnalyticsHandler,
    val exerciseRepository: ExerciseRepository,
    val stateHandler: ExerciseSectionStateHandler,
) : BaseViewModel<ExerciseSectionState, ExerciseSectionAction>(analyticsHandler) {

    val section: Section
    val defaultState: ExerciseSectionState

    init {
        // Unknown section ids fall back to the root section
        val sectionId = ExerciseSectionId.entries.firstOrNull { it.id == destination.sectionId }
            ?: ExerciseSectionId.ExerciseRootSection
        // Sections are built once and cached in the repository
        var sections = sectionsRepository.sections
        // Only the first view model to find no cached sections builds them from rootSection; later
        // ones reuse the stored list.
        if (sections == null) {
            sections = sectionsRepository.buildSections(rootSection)
            sectionsRepository.sections = sections
        }
        // Throws IllegalArgumentException when the built sections contain no entry with this id,
        // including the root fallback.
        section = requireNotNull(sections.firstOrNull { it.id == sectionId })

        val title = section.title
        // Groups show their subsections at once; exercise sections start with an empty list and
        // the All filter until loading finishes.
        val content: SectionContent = if (section is SectionGroup) {
            SectionsContent(
                section.subsections.map { stateHandler.sectionItemMapper.invoke(it) }.toImmutableList(),
            )
        } else {
            ExercisesContent(persistentListOf(), ExerciseFilter.All)
        }
        defaultState = ExerciseSectionState(title, content, null)

        // Checked before the group test, so the root gets its own screen view whatever its type.
        val screenView: ScreenView = if (section.id == rootSection.id) {
            ExerciseRootScreenView
        } else if (section is SectionGroup) {
            ExerciseSectionsScreenView
        } else {
            ExerciseListScreenView
        }
        // Stored on the handler before tracking, and track then reads it back from there.
        analyticsHandler.screenView = screenView
        analyticsHandler.tracker.track(analyticsHandler.screenView)

        val currentSection = section
        if (currentSection is ExerciseSection) {
            viewModelScope.launch {
                val exercises = exerciseRepository.getExercises(currentSection)
                // Reads mutableState when loading finishes, not at launch, so changes made in the
                // meantime, such as a filter click, are passed to withExercises.
                updateState(stateHandler.withExercises(mutableState.value, exercises))
            }
        }
    }

    override fun onAction(action: ExerciseSectionAction) {
        super.onAction(action)
        when (action) {
            is BackClick -> {
                val currentState = mutableState.value
                updateState(currentState.copy(viewEvent = NavigateBack))
            }

            is SectionClick -> {
                val currentState = mutableState.value
                updateState(currentState.copy(viewEvent = NavigateToSection(action.sectionId)))
            }

            is ExerciseClick -> {
                val currentState = mutableState.value
                updateState(currentState.copy(viewEvent = NavigateToExercise(action.exerciseId)))
            }

            is ExercisesFilterClick -> {
                val currentState = mutableState.value
                updateState(stateHandler.selectFilter(currentState, ExerciseFilter.Exercises))
            }

            is BreathingExercisesFilterClick -> {
                val currentState = mutableState.value
                updateState(stateHandler.selectFilter(currentState, ExerciseFilter.BreathingExercises))
            }

            is QuickReliefFilterClick -> {
                val currentState = mutableState.value
                updateState(stateHandler.selectFilter(currentState, ExerciseFilter.QuickRelief))
            }

            is ViewEventHandled -> {
                val currentState = mutableState.value
                // Clears the one-off event so the same navigation is not emitted again.
                updateState(currentState.copy(viewEvent = null))
            }

            else -> Unit
        }
    }

    override val initialState: ExerciseSectionState
        get() = defaultState
}
