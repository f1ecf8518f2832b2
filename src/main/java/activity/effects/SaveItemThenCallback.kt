/*
 * Animates the pager to the route's page, then calls onDone once the animation finishes.
 */
package activity.effects

import activity.calendar.CalendarRoute
import activity.calendar.ScrollToCalendarPage
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
suspend fun CalendarRoute.SaveItemThenCallback(
    pagerState: PagerState, onDone: () -> Unit
) {
    // The receiver must be a ScrollToCalendarPage, or the cast throws.
    pagerState.animateScrollToPage((this as ScrollToCalendarPage).page)
    onDone()
}
