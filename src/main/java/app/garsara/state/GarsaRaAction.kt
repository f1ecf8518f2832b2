package app.garsara.state

import app.work.GoalDisclaimerViewEvent

/** What the user does on the test result screen. */
abstract class GarsaRaAction

/** Take the test again. */
object RetakeTestAction : GarsaRaAction()

/** The pending event has been handled. */
object DismissResultAction : GarsaRaAction()

/** Show the result as it is shared. */
object ShowSharedResultAction : GarsaRaAction()

/** The event that retake and share set on the result screen. */
object ClearSharedResultState : GoalDisclaimerViewEvent()

/** The event that shows the shared result, with the test's score. */
data class SharedResultState(@JvmField val score: Double) : GoalDisclaimerViewEvent()
