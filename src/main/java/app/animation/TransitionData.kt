/*
 * Holds optional fade, slide, size and scale settings, a hold flag and an effects map.
 */
package app.animation

data class TransitionData(
    val fade: FadeData? = null,
    val slide: Slide? = null,
    val changeSize: ChangeSizeData? = null,
    val scale: ScaleData? = null,
    val hold: Boolean = false,
    val effectsMap: Map<Any?, Any?> = emptyMap()
)
