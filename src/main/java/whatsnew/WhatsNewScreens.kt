/*
 * Shows a bottom sheet whose pager pages come from the view model's state, with the button below
 * switching from Next to Done on the last page. Buttons only send actions. Paging and closing
 * happen when the view model sets a pending event, which the screen carries out and then reports
 * completed. Each arrival on the last page, by swipe or by Next, is reported through
 * LastPageSelected.
 */
@file:JvmName("WhatsNewScreens")

package whatsnew

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.whatsnew.presentation.viewmodel.WhatsNewViewModel
import prinevel.CloseScreen
import prinevel.DoneButtonClick
import prinevel.LastPageSelected
import prinevel.NextButtonClick
import prinevel.ScrollToNextPage
import prinevel.ViewEventCompleted

/**
 * The what's-new sheet over home: a pager of the new features, Next and, on the last page, Done.
 * Reaching the last page marks the news shown; Done closes the sheet through [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WhatsNewSheet(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    viewModel: WhatsNewViewModel = hiltViewModel(),
) {
    val state by viewModel.stateFlow.collectAsState()
    // The page-count lambda is read again by the pager, so the pager follows changes in the size
    // of state.pages.
    val pagerState = rememberPagerState { state.pages.size }
    // With three pages, lastIndex is 2, so only currentPage 2 counts as last. With no pages,
    // lastIndex is -1 against currentPage 0, so Next shows.
    val isLastPage = pagerState.currentPage == state.pages.lastIndex
    // The effect is keyed on the boolean, so it fires whenever isLastPage turns true. Swiping back
    // and returning sends LastPageSelected again.
    LaunchedEffect(isLastPage) {
        if (isLastPage) viewModel.onAction(LastPageSelected.INSTANCE)
    }
    LaunchedEffect(state.pendingEvent) {
        // ScrollToNextPage animates one page past the current one. ViewEventCompleted is sent only
        // after that suspending animation returns.
        when (state.pendingEvent ?: return@LaunchedEffect) {
            is ScrollToNextPage -> pagerState.animateScrollToPage(pagerState.currentPage + 1)
            is CloseScreen -> onDismiss()
            else -> {}
        }
        viewModel.onAction(ViewEventCompleted.INSTANCE)
    }
    // Dismissing the sheet by swipe or by tapping outside calls onDismiss directly, without going
    // through the view model.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(Modifier.padding(24.dp)) {
            HorizontalPager(state = pagerState) { index ->
                val page = state.pages[index]
                Column {
                    Image(painterResource(page.imageRes), contentDescription = null)
                    Text(resolveText(page.title))
                    Text(resolveText(page.subtitle))
                }
            }
            if (isLastPage) {
                Button(onClick = { viewModel.onAction(DoneButtonClick.INSTANCE) }) { Text(stringResource(R.string.session_completed_action_done)) }
            } else {
                Button(onClick = { viewModel.onAction(NextButtonClick.INSTANCE) }) { Text(stringResource(R.string.api_action_next)) }
            }
        }
    }
}
