package app.progress

/** The options a goal bar is given; the bar reads none of their members. */
abstract class GoalOptions
