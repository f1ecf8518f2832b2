package app.ui

/** A one-shot navigation of the eye instructions, held in their state until the screen handles it. */
abstract class InstructionsViewEvent
