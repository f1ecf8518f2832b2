package getstarted

import speech.ViewEvent

/**
 * Get-started destination: the practice (first exercise) of the get-started list.
 */
object PracticeItem : ViewEvent()
