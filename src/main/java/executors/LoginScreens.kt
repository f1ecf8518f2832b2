/*
 * Draws the sign-in screen and connects the view model to the platform's activity-result APIs.
 * Google sign-in takes two steps. First, a click goes to the view model, which answers with a
 * StartOneTapSignIn or a StartGoogleLegacySignIn event. Then the screen launches the matching
 * launcher, and the launcher's result returns as OneTapActivityResult or
 * GoogleSignInLegacyActivityResult. Other events navigate or open a URL, and every event is
 * reported with ViewEventHandled.
 */
package executors


import androidx.compose.ui.res.stringResource
import app.ui.intents.openUrl
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.buttons.LoginVariantPager
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.login.presentation.home.viewmodel.LoginViewModel
import login.signin.events.DismissError
import login.signin.events.EmailSignInClick
import login.signin.events.GoogleSignInClick
import login.signin.events.GoogleSignInLegacyActivityResult
import login.signin.events.OneTapActivityResult
import login.signin.events.OpenHome
import login.signin.events.OpenOnboarding
import login.signin.events.OpenTermsAndConditions
import login.signin.events.StartGoogleLegacySignIn
import login.signin.events.StartOneTapSignIn
import login.signin.events.ViewEventHandled
import app.login2.LegalLinkEventHandler
import welveto.LegalLink

/**
 * The sign-in screen (login_route): the variant pager, Google sign-in (One Tap or the legacy client,
 * whose results go back to the view model), email sign-in and the legal links. The view model's
 * events lead home, to onboarding or to a legal page.
 */
@Composable
fun LoginScreen(
    navigateToHome: () -> Unit,
    navigateToOnboarding: () -> Unit,
    navigateToVerifyEmail: () -> Unit,
    viewModel: LoginViewModel = hiltViewModel(),
) {
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    // Both launchers are registered during composition, so they exist before any event launches
    // them. The One Tap flow takes an IntentSenderRequest, and the legacy client takes a plain
    // Intent.
    val oneTap = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        viewModel.onAction(OneTapActivityResult(it))
    }
    val legacy = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.onAction(GoogleSignInLegacyActivityResult(it))
    }
    LaunchedEffect(state.viewEvent) {
        // A null event means nothing is pending, so the effect returns without reporting.
        val event = state.viewEvent ?: return@LaunchedEffect
        // Event types not listed here fall through the when without action, but they are still
        // reported handled below.
        when (event) {
            is OpenHome -> navigateToHome()
            is OpenOnboarding -> navigateToOnboarding()
            is StartOneTapSignIn -> oneTap.launch(event.intentSenderRequest)
            is StartGoogleLegacySignIn -> legacy.launch(event.intent)
            is OpenTermsAndConditions ->
                context.openUrl(event.terms.url)
        }
        // This is also reported right after a launch, so the start event clears while the sign-in
        // UI is still open. Its result arrives later through the launcher callback, not through
        // this effect.
        viewModel.onAction(ViewEventHandled)
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        LoginVariantPager {
            Button(onClick = { viewModel.onAction(GoogleSignInClick) }, enabled = state.isGoogleEnabled) {
                Text(stringResource(R.string.login_continue_with_google))
            }
            // Email sign-in tells the view model first and then navigates to verify-email
            // immediately, in that order, without waiting for a view event.
            Button(onClick = { viewModel.onAction(EmailSignInClick); navigateToVerifyEmail() }, enabled = state.isEmailEnabled) {
                Text(stringResource(R.string.login_continue_with_email))
            }
        }
        // There is one text button per LegalLink entry, labelled with the enum constant's name. A
        // tap goes through a LegalLinkEventHandler built on the view model.
        LegalLink.entries.forEach { link ->
            TextButton(onClick = { LegalLinkEventHandler(viewModel)(link) }) { Text(link.name) }
        }
        // The error text and its OK button show together whenever the state holds an error. OK
        // sends DismissError.
        state.error?.let {
            Text(resolveText(it))
            TextButton(onClick = { viewModel.onAction(DismissError) }) { Text(stringResource(R.string.btn_ok)) }
        }
    }
}
