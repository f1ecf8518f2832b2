package app.navigation.onboarding

import app.text.LocalizedText

/**
 * Where a signed-in user without a goal starts: the onboarding welcome screen.
 */
object OnboardingDestination : LocalizedText {
    override fun getTitle(): String = getSubtitle()

    override fun getSubtitle(): String = "onboarding/welcome"
}
