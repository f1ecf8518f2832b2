/*
 * Draws the credit state and turns its events into navigation. NavigateBack calls navigateBack,
 * NavigateToPayments calls navigateToPayments, and ViewEventCompleted.INSTANCE follows any
 * non-null event. The call-to-action button exists only when the state holds a ctaAction. Clicking
 * it sends that same action object back to the view model, so the state decides what the button
 * does.
 */
package com.zalvara.reverihealth.feature.credit.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.credit.state.BackButtonClick
import app.credit.state.NavigateBack
import app.credit.state.NavigateToPayments
import app.credit.state.ViewEventCompleted
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.credit.presentation.viewmodel.CreditViewModel

/**
 * An exercise credit from a link (credit_route?url=&exerciseIds=&expireDate=): the message, title
 * and call to action the view model gives (the paywall, [navigateToPayments], or back).
 */
@Composable
fun CreditScreen(
    navigateBack: () -> Unit,
    navigateToPayments: () -> Unit,
    viewModel: CreditViewModel = hiltViewModel(),
) {
    val state by viewModel.getStateSource().collectAsState()
    LaunchedEffect(state.viewEvent) {
        // The event is matched by type only; none of its fields are read.
        when (state.viewEvent ?: return@LaunchedEffect) {
            is NavigateBack -> navigateBack()
            is NavigateToPayments -> navigateToPayments()
            else -> {}
        }
        // This is sent for every non-null event, including ones no branch handles, and after the
        // callback has run.
        viewModel.onAction(ViewEventCompleted.INSTANCE)
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        // The back button sends BackButtonClick.INSTANCE; leaving the screen waits for the
        // NavigateBack event.
        TextButton(onClick = { viewModel.onAction(BackButtonClick.INSTANCE) }) { Text(stringResource(R.string.btn_back)) }
        // No image is drawn when imageRes is null, and a drawn image has no content description.
        state.imageRes?.let { Image(painterResource(it), contentDescription = null) }
        Text(resolveText(state.message), style = MaterialTheme.typography.headlineSmall)
        Text(resolveText(state.title))
        state.ctaAction?.let { action ->
            Button(onClick = { viewModel.onAction(action) }) { Text(resolveText(state.ctaText)) }
        }
    }
}
