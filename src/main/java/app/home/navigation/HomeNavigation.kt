package app.home.navigation

import speech.ViewEvent

/** Navigation: add exercises. */
object NavigateToAddition : ViewEvent()

/** Navigation: the practice of the get-started list. */
object NavigateToPractice : ViewEvent()

/** Navigation: the reminders. */
object NavigateToReminders : ViewEvent()

/** Navigation: the subscription offer. */
object NavigateToSubscription : ViewEvent()

/** Navigation: the what's-new sheet. */
object NavigateToWhatsNew : ViewEvent()

/** Navigation: the trial offer. */
class NavigateToTrial : ViewEvent() {
    override fun equals(other: Any?): Boolean = other is NavigateToTrial

    override fun hashCode(): Int = NavigateToTrial::class.hashCode()
}
