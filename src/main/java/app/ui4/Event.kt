package app.ui4

/**
 * A one-off view event of the gift payment screen (PaymentsGiftState.viewEvent).
 */
abstract class Event
