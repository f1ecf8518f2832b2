package app.events.flow

import speech.ViewEvent

/**
 * The reactivate-trial screen's one-shot events: the trial was reactivated (NavigateToTrialReactivated)
 * or full access was kept (OnFullAccessGranted).
 */
abstract class ReactivateTrialViewEvent : ViewEvent()
