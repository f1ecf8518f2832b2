/*
 * Navigation event whose sectionId is "exerciseSelectionRoot" when not given.
 */
package app.home.navigation

import speech.ViewEvent

data class NavigateToExerciseCollection(val sectionId: String = "exerciseSelectionRoot") : ViewEvent()
