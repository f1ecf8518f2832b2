/*
 * Supplies a ChangeGoalReasonAction handler that discards every action it receives.
 */
package app.goal.ui

import goal.reason.ChangeGoalReasonAction

val NoOpGoalLambda: (ChangeGoalReasonAction) -> Unit = {}
