package activity.calendar

/**
 * The user taps share on the statistics.
 */
object ShareStatsClick : ClickEvent()
