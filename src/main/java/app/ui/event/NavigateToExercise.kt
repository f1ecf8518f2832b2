/*
 * View event asking to navigate to the exercise with this identifier.
 */
package app.ui.event

import speech.ViewEvent

data class NavigateToExercise(val exerciseId: String) : ViewEvent()
