package app.ui

/** Base of the change-goal entry point's actions (its only one: the view event was handled). */
abstract class ButtonBuilder
