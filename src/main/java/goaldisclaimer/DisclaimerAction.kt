package goaldisclaimer

import app.work.GoalDisclaimerViewEvent

/** What the change-goal disclaimer screen reports to its view model. */
sealed class DisclaimerAction

object AcceptDisclaimer : DisclaimerAction()

object DeclineDisclaimer : DisclaimerAction()

/** Clears the recorded answer once the screen has acted on it. */
object ResetDisclaimer : DisclaimerAction()

/** The user accepted: the goal change goes on. */
object DisclaimerAccepted : GoalDisclaimerViewEvent()

/** The user declined: the goal change stops. */
object DisclaimerDeclined : GoalDisclaimerViewEvent()
