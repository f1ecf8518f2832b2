/*
 * Shows a radio row per appearance item and keeps the screen's dark-theme flag in line with the
 * mode the state reports. A tap sends AppearanceLoading and then SelectAppearanceMode, so the
 * spinner shows while the view model stores the pick. When the state's mode changes, the effect
 * sets darkThemeState and clears the status.
 */
package appearance

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.appearance.AppearanceMode
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.settings.presentation.appearance.viewmodel.AppearanceSettingsScreenViewModel

/**
 * Appearance (appearance_route): light, dark or the system's. A pick is stored by the view model and
 * comes back as the mode in effect; this screen's own theme ([darkThemeState]) follows it at once.
 */
@Composable
fun AppearanceSettingsScreen(
    navigateBack: () -> Unit,
    darkThemeState: MutableState<Boolean>,
    viewModel: AppearanceSettingsScreenViewModel = hiltViewModel(),
) {
    val state by viewModel.getStateSource().collectAsState()
    val systemDark = isSystemInDarkTheme()
    // Keyed on the mode only, so it runs on first composition and on each mode change; a status
    // change with the same mode does not run it again.
    LaunchedEffect(state.appearanceMode) {
        when (state.appearanceMode) {
            AppearanceMode.DARK_MODE -> darkThemeState.value = true
            AppearanceMode.LIGHT_MODE -> darkThemeState.value = false
            // SYSTEM uses the system's dark setting as read in the composition that launched the
            // effect; the effect is not keyed on it, so a system change alone does not rerun it.
            AppearanceMode.SYSTEM -> darkThemeState.value = systemDark
        }
        // Clearing a non-null status here ends the Loading spinner once the new mode has come
        // back.
        if (state.status != null) viewModel.onAction(ClearStatus)
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = navigateBack) { Text(stringResource(R.string.btn_back)) }
        state.appearanceItems.forEach { item ->
            val select = {
                viewModel.onAction(AppearanceLoading)
                viewModel.onAction(SelectAppearanceMode(item.appearanceMode))
            }
            Row(Modifier.fillMaxWidth().clickable(onClick = select).padding(8.dp)) {
                RadioButton(selected = item.isSelected, onClick = select)
                Text(resolveText(item.name))
            }
        }
        if (state.status == AppearanceSettingsStatus.Loading) CircularProgressIndicator()
    }
}
