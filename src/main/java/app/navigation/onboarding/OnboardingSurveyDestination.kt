/*
 * Onboarding survey route whose survey type is always WhereDidYouFindUsType, so only questionId
 * varies.
 */
package app.navigation.onboarding

import app.navigation.Destination
import survey2.WhereDidYouFindUsType

data class OnboardingSurveyDestination(
    override val questionId: String?,
) : Destination(
        "onboarding/survey",
        WhereDidYouFindUsType,
        questionId,
    )
