/*
 * Shows a gift-claim screen driven by ClaimGiftViewModel's state source. Its one button only
 * reports ClaimGiftButtonClick, and the view model answers with a view event naming where to go.
 * An effect handles each new event by calling the matching navigation callback with the event's
 * offering id, free-days count and expiry. It then reports ViewEventCompleted so the event is not
 * handled again.
 */
package ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.calvilin.ClaimGiftButtonClick
import app.calvilin.NavigateBack
import app.calvilin.NavigateToClaimGiftLogin
import app.calvilin.NavigateToDefaultLogin
import app.calvilin.NavigateToGiftPayment
import app.calvilin.ViewEventCompleted
import app.ui.text.resolveText
import com.zalvara.reverihealth.feature.gift.presentation.claim.viewmodel.ClaimGiftViewModel

/**
 * Claim a guest-pass gift (claim_gift?offeringId=&freeDaysCount=&expireDate=): the gift's image,
 * title, description and one button, whose target the view model picks: the gift payment
 * (payments_claim_gift?...), the gift's login (login_claim_gift?...), the plain login, or back.
 */
@Composable
fun buildClaimGift(
    navigateToGiftPayment: (offeringId: String, freeDaysCount: String, expireDate: String?) -> Unit,
    navigateToClaimGiftLogin: (offeringId: String, freeDaysCount: String, expireDate: String?) -> Unit,
    navigateToLogin: () -> Unit,
    navigateBack: () -> Unit,
    viewModel: ClaimGiftViewModel = hiltViewModel(),
) {
    val state by viewModel.getStateSource().collectAsState()
    // Runs once per new viewEvent.
    LaunchedEffect(state.viewEvent) {
        // A null event returns at once without reporting completion.
        when (val event = state.viewEvent ?: return@LaunchedEffect) {
            is NavigateToGiftPayment -> navigateToGiftPayment(event.offeringId, event.freeDaysCount, event.expireDate)
            is NavigateToClaimGiftLogin -> navigateToClaimGiftLogin(event.offeringId, event.freeDaysCount, event.expireDate)
            is NavigateToDefaultLogin -> navigateToLogin()
            is NavigateBack -> navigateBack()
            else -> {}
        }
        // Reported for every non-null event, including kinds with no branch above.
        viewModel.onAction(ViewEventCompleted.INSTANCE)
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        // No content description is given, so accessibility services skip the image.
        Image(painterResource(state.imageRes), contentDescription = null)
        Text(resolveText(state.title), style = MaterialTheme.typography.headlineSmall)
        Text(resolveText(state.description))
        // The button does not navigate by itself, and its label also comes from the state.
        Button(onClick = { viewModel.onAction(ClaimGiftButtonClick.INSTANCE) }) { Text(resolveText(state.ctaText)) }
    }
}
