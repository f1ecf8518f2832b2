package app.common

/**
 * The outcome of an exercise session that the graph runner reports at its last step: a stressor
 * assessment, or the hypnotizability test's score.
 */
abstract class ClickableCard
