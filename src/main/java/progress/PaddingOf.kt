@file:JvmName("PaddingOf")

package progress

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Modifier.padding(all) for Java callers, which can't pass a Dp (an inline class): in dp. */
fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
