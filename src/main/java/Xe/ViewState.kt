package Xe

/**
 * The disclaimer screen's state: the one-shot navigation it has to perform, or null.
 */
data class ViewState(
    val viewEvent: ViewEvent?,
)

sealed class ViewEvent

object NavigateToSettings : ViewEvent()

object NavigateToReauthenticate : ViewEvent()

object NavigateToHome : ViewEvent()
