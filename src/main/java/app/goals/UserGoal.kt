package app.goals

/** The user's goal as the user-property sync names it: [app.exercise.model.Goal]. */
typealias UserGoal = app.exercise.model.Goal
