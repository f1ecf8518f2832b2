package app.viewevents

/** A one-shot navigation of the test's outro, held in its state until the screen handles it. */
abstract class ClickableCard
