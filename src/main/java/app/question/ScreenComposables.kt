package app.question

/**
 * A one-shot event of the question screen (QuestionState.viewEvent): an answer to report, the
 * microphone permission to request, or the system's app settings to open. The view handles it once
 * and sends ViewEventCompletedEvent.
 */
abstract class ScreenComposables
