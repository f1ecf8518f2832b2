/*
 * Immutable snapshot of what the home screen renders. The body values are computed from
 * constructor fields at construction, so each copy recomputes them.
 */
package app.home.navigation

import app.holder.TextHolder2
import app.player.config.HomeGoalItem
import dalvirix.GetStartedGuideItem
import dalvirix.GetStartedGuideView
import kotlinx.collections.immutable.ImmutableList
import speech.ViewEvent
import subscription.ActiveState

data class HomeState(
    val homeView: HomeView,
    val goalTitle: TextHolder2,
    val goalItems: ImmutableList<HomeGoalItem>,
    val isGiftingAvailable: Boolean,
    val isWhatsNewBadgeVisible: Boolean,
    val getStartedItems: ImmutableList<GetStartedGuideItem>,
    val showWhatsNewBottomSheet: Boolean,
    val hasShownWhatsNewThisSession: Boolean,
    val showNotificationPermissionsPrompt: Boolean,
    val shouldShowTrialBanner: Boolean,
    val viewEvent: ViewEvent?,
    val subscriptionStatus: ActiveState
) {
    val isGoalListEmpty: Boolean = goalItems.isEmpty()
    /**
     * Goals show only when the list is non-empty and the intro guide is not in its not-started
     * view.
     */
    val shouldShowGoals: Boolean = !isGoalListEmpty && homeView != HomeView.IntroGuideNotStarted

    /**
     * Needs an Inactive subscription and no guide-view items; an empty getStartedItems list counts
     * as none.
     */
    val showUpgradePrompt: Boolean =
        subscriptionStatus == ActiveState.Inactive && getStartedItems.none { it is GetStartedGuideView }

    val showTrialCancelledBanner: Boolean =
        subscriptionStatus == ActiveState.InactiveTrialCancelled && shouldShowTrialBanner
}
