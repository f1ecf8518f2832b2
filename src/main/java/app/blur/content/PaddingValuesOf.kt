@file:JvmName("PaddingValuesOf")

package app.blur.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/** PaddingValues for Java callers, which can't pass a Dp (an inline class): each side in dp. */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
