/*
 * Holds three content lambdas and passes the same three, in the same order, to the onboarding,
 * intro and guide screens. Each screen is exposed as a composable extension on
 * AnimatedVisibilityScope for a navigation destination, and none of them uses its back stack entry
 * argument.
 */
package navigation2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import executors.OnboardingScreen
import guide.GuideScreen
import shared.IntroScreen

internal class ContentComposable(
    private val primaryContent: () -> Unit,
    private val secondaryContent: () -> Unit,
    private val tertiaryContent: () -> Unit
) {

    @Composable
    fun AnimatedVisibilityScope.onboardingContent(it: NavBackStackEntry) {
        OnboardingScreen(primaryContent, secondaryContent, tertiaryContent)
    }

    @Composable
    fun AnimatedVisibilityScope.introContent(it: NavBackStackEntry) {
        IntroScreen(primaryContent, secondaryContent, tertiaryContent)
    }

    @Composable
    fun AnimatedVisibilityScope.guideContent(it: NavBackStackEntry) {
        GuideScreen(primaryContent, secondaryContent, tertiaryContent)
    }
}
