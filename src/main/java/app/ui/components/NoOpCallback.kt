package app.ui.components

import goaldisclaimer.DisclaimerAction

/**
 * Discards the DisclaimerAction it receives and does nothing.
 */
private val NoOpCallback = { _: DisclaimerAction -> }
