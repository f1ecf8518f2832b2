package app.theme2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing of the theme, in dp, held as plain floats like Spacing and IconSizes, so Java callers
 * read the fields and Kotlin callers write `.dp`. One 4dp grid: the named gaps reuse its steps.
 */
class AppSpacing {
    @JvmField val extraSmall = 4f
    @JvmField val small = 8f
    @JvmField val medium = 16f
    @JvmField val large = 24f
    @JvmField val extraLarge = 32f

    /** Side inset of screen content. */
    @JvmField val screenPadding = 24f
    @JvmField val horizontalPadding = 24f
    @JvmField val horizontal = 16f
    @JvmField val vertical = 12f
    @JvmField val iconPadding = 12f

    /** Gaps between list items, paragraphs, blocks and sections, smallest first. */
    @JvmField val itemSpacing = 8f
    @JvmField val listItemSpacing = 12f
    @JvmField val itemGap = 8f
    @JvmField val paragraphGap = 12f
    @JvmField val gap = 16f
    @JvmField val blockGap = 24f
    @JvmField val sectionGap = 32f

    /** sectionGap in Dp, under the name the actions list reads. */
    val sectionSpacing: Dp get() = sectionGap.dp
}
