/*
 * Draws either a fixed-size image with a rounded background or a section title, depending on the
 * kind that the chosen public constructor sets. The color constructor yields kind 0 and stores the
 * color in label. The FlowEmitContinuation constructor yields kind 1. render casts label back to
 * the type that its constructor stored.
 */
package app.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.items.FlowEmitContinuation
import app.text.resolveText
import app.theme2.LocalCornerRadii
import app.theme2.LocalSpacing
import app.ui.content.AppFilesDirs
import app.ui5.ComposableContentFunction

class CardContent private constructor(
    val kind: Int,
    // Drawable id for kind 0, list position for kind 1
    val index: Int,
    val label: Any?
) : ComposableContentFunction {
    constructor(index: Int, label: FlowEmitContinuation) : this(1, index, label)

    /**
     * Image form (kind 0): index is a drawable id here, and background may be null.
     */
    constructor(background: Color?, index: Int) : this(0, index, background)

    @Composable
    override fun render(scope: Any) {
        when (kind) {
            0 -> {
                // A null color falls back to Color.f.
                val background = label as Color?
                Image(
                    painterResource(index),
                    null,
                    Modifier.size(80.dp)
                        .clip(RoundedCornerShape(LocalCornerRadii.current.imageRadius))
                        .background(background ?: Color.f, RectangleShape),
                    contentScale = ContentScale.a
                )
            }

            else -> {
                val title = label as FlowEmitContinuation
                // Only titles at a positive index get a medium gap above them, so the first
                // section starts flush; a negative index also gets no gap.
                if (index > 0) Spacer(Modifier.size(LocalSpacing.current.medium))
                // The title text comes from resolving the continuation's text field.
                AppFilesDirs.SectionTitle(
                    resolveText(title.text),
                    Modifier.padding(horizontal = LocalSpacing.current.large)
                )
            }
        }
    }
}
