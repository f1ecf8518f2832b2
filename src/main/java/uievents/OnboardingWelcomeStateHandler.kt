package uievents

import app.remoteconfig.FeatureFlagRepository

/** Gives the welcome screen the flags that decide which onboarding steps follow it. */
class OnboardingWelcomeStateHandler(val repository: FeatureFlagRepository)
