// Stand-in for the Haze library (dev.chrisbanes.haze: blurred "glass" backgrounds), which Maven
// Central does not serve. Blur is only a visual effect, so this draws none: the state is a plain
// shared object and both modifiers leave the chain as it is.
package dev.chrisbanes.haze

import androidx.compose.ui.Modifier

/** Shared between the blurred source area and the children drawn over it. */
class HazeState

/** Marks the area whose content the children would blur. */
fun Modifier.haze(state: HazeState): Modifier = this

/** Marks a child drawn over the [haze] area, with its tint and outline colours (packed ARGB). */
@Suppress("UNUSED_PARAMETER")
fun Modifier.hazeChild(state: HazeState, tint: Long, outline: Long): Modifier = this
