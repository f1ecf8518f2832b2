package app.goal.mapping

/** The goal titles, under the name the view-model DI builds them by. */
typealias GoalTitleMapper = app.goal.GoalTitleMapper
