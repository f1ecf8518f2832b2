/*
 * Renders a fixed column of four small stepped progress rows in one color, spaced by the theme's
 * item spacing. Their captions read 0, 1 and 2 of 3, then plain completion. It keeps no state, so
 * every call draws the same sample set.
 */
package progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import components.SteppedProgress
import app.holder.TextHolder as StaticText
import theme.LocalSpacing

class LabelledProgressContent(
    val color: Color
) {
    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.itemSpacing)) {
            // Every row is held to 120 dp wide. Only the first row uses this value, and the others
            // build an equal modifier inline.
            val constraintsModifier = Modifier.width(120.dp)
            // The first two arguments give the filled step count and the total, matching the
            // caption text.
            SteppedProgress(
                0,
                3,
                constraintsModifier,
                StaticText("0/3 Completed!"),
                ProgressRowSize.Small,
                color
            )

            SteppedProgress(
                1,
                3,
                Modifier.width(120.dp),
                StaticText("1/3 Completed!"),
                ProgressRowSize.Small,
                color
            )

            SteppedProgress(
                2,
                3,
                Modifier.width(120.dp),
                StaticText("2/3 Completed!"),
                ProgressRowSize.Small,
                color
            )

            // At 3 of 3 the caption drops the count and shows only the completion text.
            SteppedProgress(
                3,
                3,
                Modifier.width(120.dp),
                StaticText("Completed!"),
                ProgressRowSize.Small,
                color
            )
        }
    }
}
