package survey2

import navigation.NavDestinationType

/** The onboarding survey that asks where the user found the app. */
object WhereDidYouFindUsType : NavDestinationType()

/** A survey outside onboarding, such as the one before deleting the account. */
object GeneralSurveyType : NavDestinationType()
