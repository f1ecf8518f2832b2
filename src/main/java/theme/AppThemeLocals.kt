package theme

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme2.AppColorsView
import app.theme2.LocalAppSpacing
import app.theme2.LocalButtonColors
import app.theme2.SpacingDp

/** The app theme's spacing (app.theme2.LocalAppSpacing) in Dp, under the name the progress components read. */
object LocalSpacing {
    val current: SpacingDp
        @Composable @ReadOnlyComposable get() = SpacingDp(LocalAppSpacing.current)
}

/** The app theme's colours (app.theme2.LocalButtonColors), under the name the progress components read. */
object LocalAppColors {
    val current: AppColorsView
        @Composable @ReadOnlyComposable get() = AppColorsView(LocalButtonColors.current)
}

/** The icon a progress box shows inside its ring. */
class IconSpec(@DrawableRes val iconRes: Int)
