@file:JvmName("ColorAlpha")

package app.ui3

import androidx.compose.ui.graphics.Color

/**
 * Color.copy(alpha) for Java callers, which can't call the inline class's copy: the packed value
 * of [color] with its alpha set to [alpha].
 */
fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
