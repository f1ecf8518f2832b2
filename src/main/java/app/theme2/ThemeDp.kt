package app.theme2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The theme's spacing (LocalAppSpacing) in Dp, for the Kotlin screens that read it under other
 * locals' names (app.theme, app.ui.theme, theme): AppSpacing keeps plain floats for the Java
 * callers that read its fields.
 */
class SpacingDp(spacing: AppSpacing) {
    val medium: Dp = spacing.medium.dp
    val itemGap: Dp = spacing.itemGap.dp
    val itemSpacing: Dp = spacing.itemSpacing.dp
}

/** The theme's colours (LocalButtonColors) under the names the progress components read. */
class AppColorsView(colors: ButtonColors) {
    val primary: Color = colors.primaryColor
    val iconTint: Color = colors.iconTint
}
