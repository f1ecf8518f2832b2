package app.goalchange.event

/**
 * Base of the actions of the change-goal screens (guide-in-progress warning, reason); each screen
 * handles the ones it shows.
 */
abstract class GoalChangeEvent
