/*
 * Describes one login page: background and logo drawables, subtitle visibility, an optional pill
 * with its alignment, and extra padding.
 */
package app.login.variant

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal data class LoginVariantPage(
    val backgroundImageRes: Int,
    val logoImageRes: Int,
    val isHeadlineSubtitleVisible: Boolean = true,
    val pill: LoginPill? = null,
    val pillAlign: Alignment.Horizontal = Alignment.Start,
    val extraPadding: Dp = 0.dp,
)
