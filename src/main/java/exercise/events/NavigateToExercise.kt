/*
 * View event asking the screen to open the exercise with this id.
 */
package exercise.events

import speech.ViewEvent

data class NavigateToExercise(val exerciseId: String) : ViewEvent()
