package ui.button

import androidx.compose.runtime.Composable
import app.theme2.IconResource
import app.ui.button.style.ButtonBorder
import app.ui.button.style.ButtonShape
import app.ui.button.builder.ButtonBuilder
import app.ui.content2.o0_2

/**
 * Forwards every argument unchanged and in order to ButtonBuilder.button.
 */
@Composable
fun ui.button.ButtonContent(text: String, colors: IconResource, enabled: Boolean, borderStroke: ButtonBorder, cornerShape: ButtonShape, selected: Boolean, loading: Boolean) = ButtonBuilder.button(text, colors, enabled, borderStroke, cornerShape, selected, loading)
