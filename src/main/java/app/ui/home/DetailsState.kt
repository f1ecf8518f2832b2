/*
 * Details screen state; guideDetails is null when no guide progress exists.
 */
package app.ui.home

import executors.OnboardingViewEvent

data class DetailsState(
    val guideDetails: EvvoFenDetailsViewState?,
    val viewEvent: OnboardingViewEvent?,
)
