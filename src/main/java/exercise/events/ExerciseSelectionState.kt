/*
 * Screen state: quick-tips flag, must-do and recommended rows, and an optional event.
 */
package exercise.events

import speech.ViewEvent

data class ExerciseSelectionState(
    val areQuickTipsOpen: Boolean,
    val mustDoExercises: List<ExerciseItem>,
    val recommendedExercises: List<ExerciseItem>,
    val viewEvent : ViewEvent?
)
