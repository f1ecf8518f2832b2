package app.goal.origin

/** What the goal selection screen reports to its view model. */
abstract class ItemEvent
