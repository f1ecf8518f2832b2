/*
 * Places the result list in a FooterScaffold, with ResultFooter in the footer area. The list gets
 * only onAction, while the footer also receives the state and the scaffold's footer padding.
 */
package app.list.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.garsara.state.GarsaRaAction
import app.garsara.state.GarsaRaResultState
import scaffold.FooterScaffold
import widgets.ResultFooter

@Composable
fun ItemListContent(
    state: GarsaRaResultState,
    onAction: (GarsaRaAction) -> Unit,
    contentPadding: PaddingValues,
) {
    FooterScaffold(
        content = { GarsaRaResultList(onAction = onAction) },
        contentPadding = contentPadding,
        footer = { footerPadding ->
            ResultFooter(state, footerPadding, onAction)
        },
    )
}
