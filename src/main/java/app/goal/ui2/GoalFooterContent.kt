/*
 * Wraps the goal footer call, forwarding the stored values together with the padding the enclosing
 * layout supplies.
 */
package app.goal.ui2

import androidx.compose.runtime.Composable
import app.holder.TextHolder2
import androidx.compose.foundation.layout.PaddingValues
import speech.ViewEvent

class GoalFooterContent(
    private val resId: Int,
    private val label: String,
    private val selected: Boolean,
    private val icon: TextHolder2,
    private val trailingIcon: TextHolder2,
    private val onClick: () -> Unit
) {

    @Composable
    fun Content(footerPadding: PaddingValues) {
        // Argument order matters: footerPadding goes between the trailing icon and the click
        // handler.
        ViewEvent.GoalFooter(resId, label, selected, icon, trailingIcon, footerPadding, onClick)
    }

}
