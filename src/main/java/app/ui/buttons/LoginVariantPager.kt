/*
 * Shows the login variant's current page from the view model's state: its logo, an optional pill
 * text and a page counter. Below them sits either the Get started button or signInOptions. The
 * button only sends GetStartedClickEvent, and the sign-in options replace it once the view model
 * sets isCTASheetVisible.
 */
package app.ui.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.login.variant.GetStartedClickEvent
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.login.presentation.home.ui.variant.LoginVariantViewModel

/**
 * The login variant's auto-advancing page (the view model moves selectedPage on) and its Get started
 * button, which opens the sign-in options ([signInOptions], shown once isCTASheetVisible).
 */
@Composable
internal fun LoginVariantPager(
    viewModel: LoginVariantViewModel = hiltViewModel(),
    signInOptions: @Composable () -> Unit = {},
) {
    val state by viewModel.stateFlow.collectAsState()
    // selectedPage indexes pages directly, so it must stay below pages.size.
    val page = state.pages[state.selectedPage]
    Column {
        Image(painterResource(page.logoImageRes), contentDescription = null)
        // A page with no pill shows no text here.
        page.pill?.let { Text(it.text.textOrEmpty()) }
        // The counter is one-based: page 0 of 3 shows 1 / 3.
        Text("${state.selectedPage + 1} / ${state.pages.size}")
        if (state.isCTASheetVisible) {
            signInOptions()
        } else {
            Button(onClick = { viewModel.onAction(GetStartedClickEvent.INSTANCE) }) { Text(stringResource(R.string.onboarding_get_started)) }
        }
    }
}
