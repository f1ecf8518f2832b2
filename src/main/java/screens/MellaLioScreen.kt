/*
 * Shows a score's brain style from MellaLioViewModel's state. Both buttons send actions to the
 * view model. Navigation runs only from the effect, when NavigateBack or NavigateToShareResult
 * appears as the state's viewEvent.
 */
@file:JvmName("AppFilesDirs")

package screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.mellalio.BackButtonClick
import app.mellalio.NavigateBack
import app.mellalio.NavigateToShareResult
import app.mellalio.ShareWithFriendsButtonClick
import app.mellalio.ViewEventCompleted
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.garsara.presentation.style.viewmodel.MellaLioViewModel

/**
 * The brain style of a score (hypno_test/result/brain_style?score=): its image, title and
 * description; share with friends ([navigateToShareResult] with the score) and back.
 */
@Composable
fun MellaLioScreen(
    navigateToShareResult: (Double) -> Unit,
    navigateBack: () -> Unit,
    viewModel: MellaLioViewModel = hiltViewModel(),
) {
    val state by viewModel.getStateSource().collectAsState()
    // Keyed on viewEvent, so it reruns only when the event changes. Null exits before anything is
    // sent, and any other non-null event is also answered with ViewEventCompleted.
    LaunchedEffect(state.viewEvent) {
        when (val event = state.viewEvent ?: return@LaunchedEffect) {
            is NavigateBack -> navigateBack()
            is NavigateToShareResult -> navigateToShareResult(event.result)
            else -> {}
        }
        viewModel.onAction(ViewEventCompleted.INSTANCE)
    }
    // Padding after verticalScroll keeps the 24 dp inset inside the scrolling content.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
        // Back doesn't call navigateBack directly: it sends BackButtonClick, and navigateBack runs
        // only once a NavigateBack event reaches the effect.
        TextButton(onClick = { viewModel.onAction(BackButtonClick.INSTANCE) }) { Text(stringResource(R.string.btn_back)) }
        // With no content description, accessibility services treat the image as decorative.
        Image(painterResource(state.imageRes), contentDescription = null)
        Text(resolveText(state.title), style = MaterialTheme.typography.headlineSmall)
        Text(resolveText(state.description))
        // Share likewise sends only an action. The score passed to navigateToShareResult comes
        // from the NavigateToShareResult event's result.
        Button(onClick = { viewModel.onAction(ShareWithFriendsButtonClick.INSTANCE) }) { Text(stringResource(R.string.mella_lio_share_with_friends)) }
    }
}
