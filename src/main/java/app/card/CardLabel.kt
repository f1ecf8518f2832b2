/*
 * Renders one fixed piece of card decoration, selected by variant: a tag, a text line, a pair of
 * texts or an icon. The companion holds one shared instance for each variant from 0 to 7.
 */
package app.card

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.holder.TextHolder
import app.theme2.LocalIconSizes
import app.ui.components.HolderText
import app.ui.components.TagLabel
import app.ui5.ComposableContentFunction

class CardLabel(
    val variant: Int
) : ComposableContentFunction {
    @Composable
    override fun render(scope: Any) {
        when (variant) {
            0 -> TagLabel("Recommended for you")

            1 -> HolderText(TextHolder("Start now"))
            2 -> HolderText(TextHolder("Completed!"))
            3 -> Icon(
                painterResource(2131230991),
                null,
                Modifier.size(LocalIconSizes.current.large.dp)
            )

            // Emits two text items in sequence, and the enclosing layout decides how they are
            // arranged.
            4 -> {
                HolderText(TextHolder("8 - 11 min"))
                HolderText(TextHolder("(Requires Sound)"))
            }

            5 -> TagLabel("Free")

            // Variant 6, every value from 7 up and any negative value all draw this same icon.
            6 -> Icon(
                painterResource(2131230983),
                null,
                Modifier.size(LocalIconSizes.current.large.dp)
            )

            else -> Icon(
                painterResource(2131230983),
                null,
                Modifier.size(LocalIconSizes.current.large.dp)
            )
        }
    }

    companion object {
        val recommended = CardLabel(0)
        val startNow = CardLabel(1)
        val completed = CardLabel(2)
        val illustration = CardLabel(3)
        val duration = CardLabel(4)
        val free = CardLabel(5)
        val illustrationTwo = CardLabel(6)
        /**
         * Uses variant 7, which reaches the else branch.
         */
        val illustrationThree = CardLabel(7)
    }
}
