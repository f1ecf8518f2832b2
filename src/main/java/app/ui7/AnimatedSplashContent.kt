/*
 * Content block for the splash icon's AnimatedVisibility. It is an object matching the (scope,
 * Composer, Int) function shape, called directly with the current composer, and draws a
 * HorizontalDivider coloured by disabledColor from AppTheme.typeScaleMedium.
 */
package app.ui7

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.theme2.AppTheme

@OptIn(InternalComposeApi::class)
object AnimatedSplashContent : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(
        visibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        // consume returns the composition local's current value in this composition; the changed
        // argument is not read.
        val buttonColors = composer.consume(AppTheme.typeScaleMedium)
        // A composable lambda is a (Composer, Int) function: run the divider in this composition.
        val divider: @Composable () -> Unit = { HorizontalDivider(color = buttonColors.disabledColor) }
        @Suppress("UNCHECKED_CAST")
        (divider as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
