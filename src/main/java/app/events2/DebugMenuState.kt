/*
 * Immutable snapshot of the debug menu screen. viewEvent holds a pending one-off event, such as a
 * restart or a token copy.
 */
package app.events2

import executors.OnboardingViewEvent

data class DebugMenuState(
    val isMockSubscriptionRepoVisible: Boolean,
    val isMockSubscriptionRepoEnabled: Boolean,
    val speechOptions: SpeechOptions,
    val exerciseBucketOptions: ExerciseBucketOptions,
    val guideOptions: GuideOptions,
    val viewEvent: OnboardingViewEvent?
)
