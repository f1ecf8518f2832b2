package app.settings.state

import app.work.GoalDisclaimerViewEvent

// The settings screen's one-shot effects that carry no data: each asks the screen to open a place.

object ManageMembershipEffect : GoalDisclaimerViewEvent()

object DeleteAccountEffect : GoalDisclaimerViewEvent()

object AppearanceSettingsEffect : GoalDisclaimerViewEvent()

object PushNotificationsEffect : GoalDisclaimerViewEvent()

object ChangeGoalEffect : GoalDisclaimerViewEvent()

/** The user has signed out: the screen leaves for the signed-out start. */
object LogoutEffect : GoalDisclaimerViewEvent()

/** Shows the build's version details. */
object VersionInfoEffect : GoalDisclaimerViewEvent()
