package app.common

/**
 * What an exercise library section shows: its subsections or its exercises.
 */
abstract class AppFilesDirs
