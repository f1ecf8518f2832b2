package exerciseselection

import exercise3.ExerciseSelectionViewEvent
import executors.OnboardingViewEvent

/**
 * Asks for the shown exercises to be cleared.
 */
data object ClearSelectionAction : ExerciseSelectionViewEvent()

/**
 * Asks to share the app.
 */
data object ShareAction : ExerciseSelectionViewEvent()

/**
 * The screen handled the pending view event.
 */
data object DismissAction : ExerciseSelectionViewEvent()

/**
 * Tells the screen to clear the shown exercises.
 */
data object ClearExercises : OnboardingViewEvent()
