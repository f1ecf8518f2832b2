package app.weekday.api

/**
 * Marks the holder of the app's weekday numbering.
 */
interface WeekStartProvider
