/*
 * Draws the settings screen from the view model's state and carries out its one-shot effects. The
 * screen collects stateFlow, and a LaunchedEffect keyed on pendingEffect turns each effect into an
 * intent or one of the navigation callbacks, then sends ClearPendingEffect. The list, the logout
 * button, the version row and both dialogs only send actions to viewModel.onAction. Which dialog
 * shows depends only on the state flags isContactDialogVisible and isLogoutDialogVisible.
 * Navigation therefore always waits for the view model to set an effect.
 */
@file:JvmName("SettingsScreens")

package app.settings

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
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
import app.settings.state.AppearanceSettingsEffect
import app.settings.state.ChangeGoalEffect
import app.settings.state.ClearPendingEffect
import app.settings.state.ConfirmLogout
import app.settings.state.ContactDialogOpened
import app.settings.state.ContactReasonClick
import app.settings.state.ContactType
import app.settings.state.DeleteAccountEffect
import app.settings.state.DismissLogoutDialog
import app.settings.state.ItemClick
import app.settings.state.LogoutEffect
import app.settings.state.ManageMembershipEffect
import app.settings.state.OpenEmail
import app.settings.state.OpenWebCustomTab
import app.settings.state.PushNotificationsEffect
import app.settings.state.ShareText
import app.settings.state.ShowLogoutDialog
import app.settings.state.VersionClick
import app.settings.state.VersionInfoEffect
import app.ui.intents.openUrl
import app.ui.intents.shareText
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.settings.presentation.home.viewmodel.SettingsViewModel
import util.resolve

/**
 * The settings list (settings_route): its sections and entries, the contact dialog (support, bug,
 * feedback: an email), log out with its confirmation, and the version. The entries' effects open a
 * page, share, or lead to the screen the matching callback names.
 */
@Composable
fun SettingsScreenContent(
    navigateToLogin: () -> Unit,
    navigateToMembership: () -> Unit,
    navigateToDebugMenu: () -> Unit,
    navigateToAppearanceSettings: () -> Unit,
    navigateToPushNotificationsSettings: () -> Unit,
    navigateToChangeGoal: () -> Unit,
    navigateToDeleteAccount: () -> Unit,
    viewModel: SettingsViewModel = hiltViewModel(),
) {
    // Every state emission recomposes the whole screen, including the dialogs.
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    // The effect restarts whenever pendingEffect changes, so each new effect is handled once it is
    // set.
    LaunchedEffect(state.pendingEffect) {
        // A null effect returns before the clear is sent. For example, an OpenEmail with ReportBug
        // opens a mailto intent whose subject is the contact_reason_bug string and whose body is
        // the effect's resolved text.
        when (val effect = state.pendingEffect ?: return@LaunchedEffect) {
            is OpenWebCustomTab -> context.openUrl(effect.url)
            is ShareText -> context.shareText(effect.text.resolve(context))
            is OpenEmail -> context.startActivity(
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_SUBJECT, context.getString(effect.contactType.label))
                    .putExtra(Intent.EXTRA_TEXT, effect.body.resolve(context))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            is ManageMembershipEffect -> navigateToMembership()
            is DeleteAccountEffect -> navigateToDeleteAccount()
            is AppearanceSettingsEffect -> navigateToAppearanceSettings()
            is PushNotificationsEffect -> navigateToPushNotificationsSettings()
            is ChangeGoalEffect -> navigateToChangeGoal()
            is LogoutEffect -> navigateToLogin()
            is VersionInfoEffect -> navigateToDebugMenu()
            else -> {}
        }
        // Sent after every non-null effect, including types that fell to the empty else branch, so
        // the same effect does not run twice.
        viewModel.onAction(ClearPendingEffect)
    }
    // Because padding comes after verticalScroll, the padding sits inside the scrolling content
    // and scrolls with it.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // The signed-in user line appears only while loggedInUserInfo is non-null.
        state.loggedInUserInfo?.let { Text(resolveText(it)) }
        // Sections are drawn in list order, each title followed by its entries.
        state.settingsItems.forEach { section ->
            Text(resolveText(section.title))
            // A tap on an entry sends ItemClick with that entry, and what happens next depends on
            // the effect the view model sets.
            section.items.forEach { item ->
                Text(resolveText(item.title), Modifier.fillMaxWidth().clickable { viewModel.onAction(ItemClick(item)) }.padding(12.dp))
            }
        }
        // This button does not log out; it only asks the view model to show the confirmation
        // dialog.
        TextButton(onClick = { viewModel.onAction(ShowLogoutDialog) }) { Text(stringResource(R.string.settings_log_out)) }
        // A VersionInfoEffect coming back from the view model leads to navigateToDebugMenu.
        Text(resolveText(state.versionInfo), Modifier.clickable { viewModel.onAction(VersionClick) }.padding(12.dp))
    }
    // The contact dialog stays open until the view model clears isContactDialogVisible.
    if (state.isContactDialogVisible) {
        // A tap outside the dialog and the Close button both send ContactDialogOpened.
        AlertDialog(
            onDismissRequest = { viewModel.onAction(ContactDialogOpened) },
            text = {
                Column {
                    // The reasons follow the enum's declaration order (support, bug, feedback),
                    // and each sends ContactReasonClick with its type.
                    ContactType.entries.forEach { type ->
                        TextButton(onClick = { viewModel.onAction(ContactReasonClick(type)) }) { Text(stringResource(type.label)) }
                    }
                }
            },
            confirmButton = { TextButton(onClick = { viewModel.onAction(ContactDialogOpened) }) { Text(stringResource(R.string.btn_close)) } },
        )
    }
    // The screen goes to login only when a LogoutEffect arrives, not directly from this dialog.
    if (state.isLogoutDialogVisible) {
        // Confirm sends ConfirmLogout, while Cancel and a tap outside the dialog both send
        // DismissLogoutDialog.
        AlertDialog(
            onDismissRequest = { viewModel.onAction(DismissLogoutDialog) },
            text = { Text(stringResource(R.string.settings_log_out_message)) },
            confirmButton = { TextButton(onClick = { viewModel.onAction(ConfirmLogout) }) { Text(stringResource(R.string.settings_log_out)) } },
            dismissButton = { TextButton(onClick = { viewModel.onAction(DismissLogoutDialog) }) { Text(stringResource(R.string.btn_cancel)) } },
        )
    }
}
