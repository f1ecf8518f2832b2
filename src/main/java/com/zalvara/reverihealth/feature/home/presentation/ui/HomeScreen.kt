/*
 * Renders the home feed from HomeViewModel state and routes its navigation events outward. Every
 * tap sends an action to the view model, and the resulting viewEvent comes back through the
 * LaunchedEffect. The effect passes the event to onNavigate, except NavigateToWhatsNew, which
 * opens the what's new sheet here, and then sends NavigationHandled. Three remembered flags live
 * only in this composition. whatsNewOpened covers a sheet opened by tap, whatsNewDismissed keeps
 * the state-driven sheet closed once dismissed, and promptDismissed does the same for the
 * notification prompt. The favorites button also calls onFavoritesClick directly, beside its
 * action.
 */
package com.zalvara.reverihealth.feature.home.presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvara.reverihealth.R
import speech.ViewEvent
import app.home.navigation.AdditionClick
import app.home.navigation.ExerciseCollectionClick
import app.home.navigation.FavoritesClick
import app.home.navigation.GetStartedItemClick
import app.home.navigation.MomentsClick
import app.home.navigation.NavigateToWhatsNew
import app.home.navigation.NavigationHandled
import app.home.navigation.RemindersClick
import app.home.navigation.SubscriptionClick
import app.home.navigation.SubscriptionPromptDismissed
import app.home.navigation.TrialClick
import app.home.navigation.WhatsNewClick
import app.ui.text.resolveText
import com.zalvara.reverihealth.feature.home.presentation.viewmodel.HomeViewModel
import dalvirix.GetStartedGuideView
import speech.NotificationPermissionsPrompt
import whatsnew.WhatsNewSheet

/**
 * The home feed (home_route): the goal and its sessions, the get-started items, moments, the
 * collection, reminders, what's new and the subscription or trial prompts. Each click's navigation
 * event goes to [onNavigate] (the host knows the routes), except what's new, which opens its sheet
 * here; the notification prompt shows over home when the state asks for it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    onNavigate: (ViewEvent) -> Unit,
    onFavoritesClick: () -> Unit = {},
    viewModel: HomeViewModel = hiltViewModel(),
) {
    val state by viewModel.getStateSource().collectAsState()
    // Plain remember, not rememberSaveable: these flags reset when the composable leaves the
    // composition, so a dismissed sheet or prompt can show again if the state still asks for it.
    var whatsNewOpened by remember { mutableStateOf(false) }
    var whatsNewDismissed by remember { mutableStateOf(false) }
    var promptDismissed by remember { mutableStateOf(false) }
    // Keyed on viewEvent, so the effect runs again only when the event changes to an unequal
    // value.
    LaunchedEffect(state.viewEvent) {
        val event = state.viewEvent ?: return@LaunchedEffect
        // What's new is handled locally, so onNavigate never receives NavigateToWhatsNew.
        if (event is NavigateToWhatsNew) whatsNewOpened = true else onNavigate(event)
        // Sent for each non-null event, whichever branch ran.
        viewModel.onAction(NavigationHandled)
    }
    // verticalScroll comes before padding, so the padding is inside the scrolling content and
    // scrolls with it.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(resolveText(state.goalTitle))
        // Goal items are listed only while shouldShowGoals is true; the goal title above shows
        // either way.
        if (state.shouldShowGoals) {
            // Each goal row sends its own clickAction, so the item decides what its tap does.
            state.goalItems.forEach { item ->
                Column(Modifier.fillMaxWidth().clickable { viewModel.onAction(item.clickAction) }.padding(8.dp)) {
                    Text(resolveText(item.goalTitle))
                    Text(resolveText(item.goalSmallDescription))
                }
            }
        }
        // Only a GetStartedGuideView item supplies a title from its state; any other item, or a
        // null title, falls back to the action_colored_button string.
        state.getStartedItems.forEach { item ->
            val title = (item as? GetStartedGuideView)?.state?.title
            // Every item, titled or not, sends GetStartedItemClick with its destination.
            TextButton(onClick = { viewModel.onAction(GetStartedItemClick(item.destination)) }) {
                Text(title?.let { resolveText(it) } ?: stringResource(R.string.action_colored_button))
            }
        }
        TextButton(onClick = { viewModel.onAction(MomentsClick) }) { Text(stringResource(R.string.label_moments)) }
        TextButton(onClick = { viewModel.onAction(ExerciseCollectionClick) }) { Text(stringResource(R.string.home_all_exercises)) }
        // The action is sent first, then onFavoritesClick, which defaults to doing nothing.
        TextButton(onClick = { viewModel.onAction(FavoritesClick); onFavoritesClick() }) { Text(stringResource(R.string.favorites_title)) }
        TextButton(onClick = { viewModel.onAction(RemindersClick) }) { Text(stringResource(R.string.home_reminders)) }
        TextButton(onClick = { viewModel.onAction(WhatsNewClick) }) {
            // The badge variant of the title shows while isWhatsNewBadgeVisible is true.
            Text(if (state.isWhatsNewBadgeVisible) stringResource(R.string.whats_new_title_badge) else stringResource(R.string.whats_new_title))
        }
        // The gift button exists only while isGiftingAvailable is true.
        if (state.isGiftingAvailable) {
            TextButton(onClick = { viewModel.onAction(AdditionClick) }) { Text(stringResource(R.string.home_give_a_gift)) }
        }
        if (state.showUpgradePrompt) {
            Button(onClick = { viewModel.onAction(SubscriptionClick) }) { Text(stringResource(R.string.home_subscribe)) }
        }
        // Restart trial and dismiss appear together; dismiss sends SubscriptionPromptDismissed and
        // leaves hiding the banner to the state.
        if (state.showTrialCancelledBanner) {
            Button(onClick = { viewModel.onAction(TrialClick) }) { Text(stringResource(R.string.home_restart_trial)) }
            TextButton(onClick = { viewModel.onAction(SubscriptionPromptDismissed) }) { Text(stringResource(R.string.home_dismiss)) }
        }
    }
    // Example: a tap sets whatsNewOpened; dismissing sets it false and whatsNewDismissed true, so
    // with showWhatsNewBottomSheet still true the condition is false or (true and false), and the
    // sheet stays closed, while a later tap can still reopen it through whatsNewOpened.
    if (whatsNewOpened || (state.showWhatsNewBottomSheet && !whatsNewDismissed)) {
        // Each time the sheet enters composition it gets a fresh sheet state.
        WhatsNewSheet(rememberModalBottomSheetState(), onDismiss = { whatsNewOpened = false; whatsNewDismissed = true })
    }
    // Dismissing sets only the local flag; no action reaches the view model, so
    // showNotificationPermissionsPrompt keeps whatever value the state has.
    if (state.showNotificationPermissionsPrompt && !promptDismissed) {
        NotificationPermissionsPrompt(rememberModalBottomSheetState(), onDismiss = { promptDismissed = true })
    }
}
