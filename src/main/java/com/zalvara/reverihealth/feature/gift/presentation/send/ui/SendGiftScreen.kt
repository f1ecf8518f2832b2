/*
 * Renders the guest-pass sending screen from the view model's state and carries out its view
 * events. Taps send fixed route objects to onAction: DefaultRoute from close and SettingsRoute
 * from the send button. The effect reacts to viewEvent. It resolves a ShareTextEvent's text
 * against the context and hands it to shareText, and a ThemeRoute calls navigateBack. After any
 * non-null event it sends HomeRoute.INSTANCE back.
 */
package com.zalvara.reverihealth.feature.gift.presentation.send.ui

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.gift.send.DefaultRoute
import app.gift.send.HomeRoute
import app.gift.send.SettingsRoute
import app.gift.send.ShareTextEvent
import app.gift.send.ThemeRoute
import app.ui.intents.shareText
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.gift.presentation.send.viewmodel.SendGiftViewModel
import util.resolve

/**
 * Send a guest pass: the description; send makes the gift link and hands the text with it to the
 * share sheet; close leaves through [navigateBack].
 */
@Composable
fun SendGiftScreen(
    navigateBack: () -> Unit,
    viewModel: SendGiftViewModel = hiltViewModel(),
) {
    val state by viewModel.getStateSource().collectAsState()
    val context = LocalContext.current
    // Keyed on viewEvent, so the effect runs again only when the event changes to an unequal
    // value.
    LaunchedEffect(state.viewEvent) {
        // A null event means nothing is pending, so nothing runs and no HomeRoute action is sent.
        when (val event = state.viewEvent ?: return@LaunchedEffect) {
            is ShareTextEvent -> context.shareText(event.text.resolve(context))
            is ThemeRoute -> navigateBack()
            else -> {}
        }
        // Sent after every non-null event, whether or not the when matched it.
        viewModel.onAction(HomeRoute.INSTANCE)
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        // Close does not call navigateBack itself; this screen leaves only when a ThemeRoute event
        // reaches the effect.
        TextButton(onClick = { viewModel.onAction(DefaultRoute.INSTANCE) }) { Text(stringResource(R.string.btn_close)) }
        Text(resolveText(state.description), style = MaterialTheme.typography.headlineSmall)
        state.error?.let { Text(resolveText(it), color = MaterialTheme.colorScheme.error) }
        // Disabled while isLoading is true, so a second send cannot start during a pending one.
        Button(onClick = { viewModel.onAction(SettingsRoute.INSTANCE) }, enabled = !state.isLoading) { Text(stringResource(R.string.send_gift_button)) }
    }
}
