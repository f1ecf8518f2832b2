/*
 * The non-members' guide teaser, split into a stateful screen and a stateless layout. The screen
 * collects the view model's state, turns payment and more-exercises events into navigation,
 * acknowledges each event, and hands the state to the layout. The layout reports taps only as
 * events, so navigation always goes through the view model. This file shares the
 * launch.CoroutineLauncher facade with the activity screen.
 */
@file:JvmMultifileClass
@file:JvmName("CoroutineLauncher")

package launch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import analytics5.CtaClickEvent
import analytics5.FindMoreExercisesClickEvent
import analytics5.IntroGuideNonMemberHomeState
import analytics5.NavigateToFindMoreExercisesEvent
import analytics5.NavigateToPaymentsEvent
import analytics5.ViewEvent
import analytics5.ViewEventCompletedEvent
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.evvofen.presentation.home.nonmember.viewmodel.IntroGuideNonMemberHomeViewModel

/** Route of the non-members' guide home; no graph builder of the app names one. */
const val NON_MEMBER_GUIDE_HOME_ROUTE = "guide/home/nonmember"

/** The payments route the call to action leads to, marked as coming from the guide. */
const val PAYMENTS_FROM_GUIDE_ROUTE = "payments_route?isGuideOrigin=true"

/**
 * The guide's teaser for non-members, in its plainest form: its title and subtitle, the call to
 * action (to payments) and the way to more exercises.
 */
@Composable
fun IntroGuideNonMemberHomeScreen(
    viewModel: IntroGuideNonMemberHomeViewModel,
    navigate: (String) -> Unit,
    findMoreExercises: () -> Unit = {},
) {
    val state by viewModel.getStateSource().collectAsState()
    LaunchedEffect(state.viewEvent) {
        // A null event ends the effect before the acknowledgement. Any other event is
        // acknowledged, even one matching neither branch.
        when (state.viewEvent ?: return@LaunchedEffect) {
            is NavigateToPaymentsEvent -> navigate(PAYMENTS_FROM_GUIDE_ROUTE)
            is NavigateToFindMoreExercisesEvent -> findMoreExercises()
        }
        viewModel.onAction(ViewEventCompletedEvent.INSTANCE)
    }
    // No outer padding here, so only the layout's own 24dp applies.
    launchIntro(state, PaddingValues(0.dp), viewModel::onAction)
}

/**
 * Holds no state: it draws what it is given and passes every tap to onAction.
 */
@Composable
fun launchIntro(
    state: IntroGuideNonMemberHomeState,
    padding: PaddingValues,
    onAction: (ViewEvent) -> Unit,
) {
    // Outer padding comes first and adds to the fixed 24dp. The test tag reuses the route string.
    Column(Modifier.fillMaxSize().padding(padding).padding(24.dp).testTag(NON_MEMBER_GUIDE_HOME_ROUTE)) {
        Text(resolveText(state.title), style = MaterialTheme.typography.headlineSmall)
        Text(resolveText(state.subtitle))
        // Payments open only once the view model answers with NavigateToPaymentsEvent.
        Button(onClick = { onAction(CtaClickEvent.INSTANCE) }) { Text(stringResource(R.string.intro_guide_start)) }
        TextButton(onClick = { onAction(FindMoreExercisesClickEvent.INSTANCE) }) { Text(stringResource(R.string.intro_guide_find_more_exercises)) }
    }
}
