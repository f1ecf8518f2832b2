package activity.calendar

/**
 * An action of the activity tab.
 */
abstract class ClickEvent
