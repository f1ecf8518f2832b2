/*
 * Onboarding view event that carries the text to share as a TextHolder2.
 */
package exercise3

import app.holder.TextHolder2
import executors.OnboardingViewEvent

data class ShareText(val text: TextHolder2) : OnboardingViewEvent()
