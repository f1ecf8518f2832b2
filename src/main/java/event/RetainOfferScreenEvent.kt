package event

/**
 * A one-shot event of the retain-subscriber offer screen (close, open a web page, offer taken),
 * held in its state until the screen clears it.
 */
abstract class RetainOfferScreenEvent
