package login.signin.events

import app.work.GoalDisclaimerViewEvent

/** Signed in, and the account has goals: go home. */
data object OpenHome : GoalDisclaimerViewEvent()

/** Signed in, and the account has no goals yet: go to onboarding. */
data object OpenOnboarding : GoalDisclaimerViewEvent()

/** The error was dismissed. */
data object DismissedError : GoalDisclaimerViewEvent()
