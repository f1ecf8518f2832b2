package app.card

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.common.ActionText
import app.common.BadgeText
import app.common.CaptionText
import app.common.DetailText
import app.holder.TextHolder
import app.theme2.LocalIconSizes
import app.ui5.ComposableContentFunction

class CardLabel(
    val variant: Int
) : ComposableContentFunction {
    @Composable
    override fun render(scope: Any) {
        // Variant 6, variant 7 and any higher value draw the same icon.
        when (variant) {
            0 -> BadgeText("Recommended for you")

            1 -> ActionText(TextHolder("Start now"))
            2 -> CaptionText(TextHolder("Completed!"))
            3 -> Icon(
                painterResource(2131230991),
                null,
                Modifier.size(LocalIconSizes.current.large)
            )

            // The two texts are emitted in order, and the caller's layout decides how they sit.
            4 -> {
                DetailText(TextHolder("8 - 11 min"))
                CaptionText(TextHolder("(Requires Sound)"))
            }

            5 -> BadgeText("Free")

            6 -> Icon(
                painterResource(2131230983),
                null,
                Modifier.size(LocalIconSizes.current.large)
            )

            else -> Icon(
                painterResource(2131230983),
                null,
                Modifier.size(LocalIconSizes.current.large)
            )
        }
    }

    /**
     * These are shared instances, one per variant. illustrationTwo and illustrationThree render
     * identically.
     */
    companion object {
        val recommended = CardLabel(0)
        val startNow = CardLabel(1)
        val completed = CardLabel(2)
        val illustration = CardLabel(3)
        val duration = CardLabel(4)
        val free = CardLabel(5)
        val illustrationTwo = CardLabel(6)
        val illustrationThree = CardLabel(7)
    }
}
