package congrats

import speech.ViewEvent

/**
 * The congratulations screen's actions: continue (CongratsLoadAction) and the report that the
 * navigation was handled (CongratsDismissAction).
 */
sealed class CongratsAction

data object CongratsLoadAction : CongratsAction()

data object CongratsDismissAction : CongratsAction()

/** Leave the congratulations screen for the app. */
data object CongratsNavigation : ViewEvent()
