/*
 * Navigation event carrying an exercise id; equality compares exerciseId only.
 */
package app.home.navigation

import speech.ViewEvent

data class NavigateToExercise(val exerciseId: String) : ViewEvent()
