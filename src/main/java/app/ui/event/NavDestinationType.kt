package app.ui.event

/**
 * A one-off view event of the send-gift screen (SendGiftState.viewEvent): share the link, or leave.
 */
abstract class NavDestinationType
