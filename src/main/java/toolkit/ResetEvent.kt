package toolkit

import viewevent.ClickableCard

/**
 * Tells the screen to reset the toolkit.
 */
data object ResetEvent : ClickableCard()
