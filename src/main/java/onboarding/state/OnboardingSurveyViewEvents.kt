package onboarding.state

import app.work.GoalDisclaimerViewEvent

/** Show the survey's intro again. */
object SurveyIntro : GoalDisclaimerViewEvent()

/** The survey is over: leave it. */
object SurveyComplete : GoalDisclaimerViewEvent()
