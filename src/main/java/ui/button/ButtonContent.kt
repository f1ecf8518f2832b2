/*
 * A composable that passes all its arguments, in order, to ButtonBuilder.button and returns that
 * result.
 */
package ui.button

import androidx.compose.foundation.BorderStroke as ButtonBorder
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape as ButtonShape
import app.theme2.IconResource
import app.ui.button.builder.ButtonBuilder

@Composable
fun ButtonContent(text: String, colors: IconResource, enabled: Boolean, borderStroke: ButtonBorder, cornerShape: ButtonShape, selected: Boolean, loading: Boolean) = ButtonBuilder.button(text, colors, enabled, borderStroke, cornerShape, selected, loading)
