/*
 * Renders one of two bodies for an expandable section from a SendGiftState and an event callback.
 * Id 0 gives a switch and an optional notice, and any other id gives a padded list with a header
 * and a footer.
 */
package app.expandable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.gift.send.SendGiftState
import app.lists.PaddedLazyList
import app.settings.NoticeBanner
import app.settings.SettingsSwitchRow
import app.theme2.AppTheme

class ExpandableSectionContent(
    private val state: SendGiftState,
    private val onEvent: (ElementId) -> Unit,
    private val id: Int,
) {

    @Composable
    fun Content(receiver: Any?) {
        when (id) {
            0 -> {
                // Contenido del ExpandableColumn: interruptor y aviso opcional
                Column(verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium)) {
                    // The switch shows state.isLoading. Its click lambda is remembered per
                    // onEvent, so it sends ElementId.Toggle without being recreated on every
                    // recomposition.
                    SettingsSwitchRow(
                        title = stringResource(2131821239),
                        checked = state.isLoading,
                        onClick = remember(onEvent) { { onEvent(ElementId.Toggle) } },
                    )
                    state.notice?.let { NoticeBanner(it, Modifier.fillMaxWidth()) }
                }
            }
            else -> {
                // Lista con el padding recibido del contenedor
                val contentPadding = receiver as PaddingValues
                // The receiver must be PaddingValues here. The header and footer both read the
                // same state, and only the header gets onEvent.
                PaddedLazyList(
                    content = { ExpandableSectionHeader(state, onEvent) },
                    contentPadding = contentPadding,
                    footer = { ExpandableSectionFooter(state) },
                )
            }
        }
    }
}
