package app.ui.components

import app.goal.disclaimer.GoalDisclaimer

/**
 * Discards the GoalDisclaimer it receives and does nothing.
 */
private val NoOpCallback = { _: GoalDisclaimer -> }
