/*
 * Shows the congratulations state and reacts to one event. When viewEvent equals
 * CongratsNavigation, the screen calls navigateNext and then sends CongratsDismissAction. The
 * continue button does not navigate by itself; it sends CongratsLoadAction and leaves the move to
 * that event.
 */
package com.zalvara.reverihealth.feature.congrats.presentation.ui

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.congrats.presentation.viewmodel.CongratsViewModel
import congrats.CongratsDismissAction
import congrats.CongratsLoadAction
import congrats.CongratsNavigation

/**
 * The new member's congratulations (also after a reactivated trial): title, subtitle (with the
 * expiry date), the trial notes; continue goes on through [navigateNext].
 */
@Composable
fun CongratsScreen(
    navigateNext: () -> Unit,
    viewModel: CongratsViewModel = hiltViewModel(),
) {
    val state by viewModel.getStateSource().collectAsState()
    LaunchedEffect(state.viewEvent) {
        // The check is by equality, so null and any other event are ignored and get no dismiss
        // action.
        if (state.viewEvent != CongratsNavigation) return@LaunchedEffect
        navigateNext()
        viewModel.onAction(CongratsDismissAction)
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        Text(resolveText(state.titleRes), style = MaterialTheme.typography.headlineSmall)
        // While isLoading is true, the loading text takes the subtitle's place.
        if (state.isLoading) Text(stringResource(R.string.common_loading)) else Text(resolveText(state.subtitleRes))
        // The two notes are independent flags, so both, one or neither may show.
        if (state.showCancelAccessInfo) Text(stringResource(R.string.congrats_cancel_access_info))
        if (state.showReactivatedInfo) Text(stringResource(R.string.congrats_reactivated_info))
        Button(onClick = { viewModel.onAction(CongratsLoadAction) }) { Text(stringResource(R.string.action_default_button)) }
    }
}
