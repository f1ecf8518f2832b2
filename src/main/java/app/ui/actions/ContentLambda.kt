/*
 * Two composables for the account-deletion reauthentication screen. The first passes the state and
 * the scaffold's padding unchanged to the shared reauthenticate content. The second shows the
 * state's message as centred body text inside an animated-visibility scope.
 */
package app.ui.actions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme2.AppTheme
import deleteaccount.reauthenticate.DeleteAccountReauthenticateState
import app.deleteaccount.reauthenticate.ReauthenticateContent
import app.ui.text.AppText
import app.ui.text.resolveText

/** Reauthentication content laid out inside the scaffold's [contentPadding]. */
@Composable
fun ReauthenticateScaffoldContent(
        state: DeleteAccountReauthenticateState,
        contentPadding: PaddingValues
) {
    ReauthenticateContent(state, contentPadding)
}

/** Centered message shown while the surrounding visibility animation is visible. */
@Composable
fun AnimatedVisibilityScope.ReauthenticateMessage(
        state: DeleteAccountReauthenticateState
) {
    // The message goes through resolveText before display. Full width with centre alignment keeps
    // the text centred between the medium horizontal paddings.
    AppText(
        text = resolveText(state.message),
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = AppTheme.spacing.medium),
        style = AppTheme.typography.body,
        textAlign = TextAlign.Center
    )
}
