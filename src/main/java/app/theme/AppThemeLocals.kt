package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import app.theme2.SpacingDp
import app.theme2.TypographyScheme

/** The app theme's spacing (app.theme2.LocalAppSpacing) in Dp, under the name the appearance list reads. */
object LocalAppSpacing {
    val current: SpacingDp
        @Composable @ReadOnlyComposable get() = SpacingDp(app.theme2.LocalAppSpacing.current)
}

/** The app theme's text styles: the same local as app.theme2.LocalTypographyScheme. */
val LocalAppTypography: ProvidableCompositionLocal<TypographyScheme> = app.theme2.LocalTypographyScheme
