package events

/** A one-shot navigation of the brain-style screen, held in its state until the screen handles it. */
abstract class NavigationEvent
