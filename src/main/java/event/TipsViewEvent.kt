package event

/**
 * A one-shot event of the guide's tips screen, held in its state until the screen handles it.
 */
abstract class TipsViewEvent
