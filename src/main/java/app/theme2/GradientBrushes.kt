@file:JvmName("GradientBrushes")

package app.theme2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

// TileMode.Clamp, Color.Transparent and Brush.verticalGradient for Java callers, which can't reach
// the inline classes' members: colors as packed values, the tile mode as its int.

@get:JvmName("clamp")
val clamp: TileMode get() = TileMode.Clamp

@JvmField val transparent: Long = Color.Transparent.value.toLong()

@JvmName("verticalGradient")
fun verticalGradient(colors: LongArray, tileMode: TileMode): Brush =
    Brush.verticalGradient(colors.map { Color(it.toULong()) }, tileMode = tileMode)
