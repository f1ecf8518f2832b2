package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme2.SpacingDp

/** The app theme's spacing (app.theme2.LocalAppSpacing) in Dp, under the name the settings list reads. */
object LocalAppSpacing {
    val current: SpacingDp
        @Composable @ReadOnlyComposable get() = SpacingDp(app.theme2.LocalAppSpacing.current)
}
