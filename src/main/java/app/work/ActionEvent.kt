package app.work

/**
 * The intro guide home's navigation events carry data; they are one-shot view events like the others.
 */
typealias ActionEvent = GoalDisclaimerViewEvent
