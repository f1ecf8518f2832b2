package app.notifications.prompt

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.HorizontalDivider
import app.theme2.AppTheme
import kotlin.jvm.internal.Lambda

/**
 * Content of an AnimatedVisibility block: draws a material3 component in the theme's secondary
 * color.
 */
class AnimatedVisibilityLambda(
    arity: Int,
) : Lambda<Unit>(arity),
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * The colour is read from the theme on each composition, so a theme change shows up on the
     * next recomposition.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // A composable lambda is a (Composer, Int) function: run the divider in this composition.
        val divider: @Composable () -> Unit = {
            HorizontalDivider(color = AppTheme.typeScaleMedium.current.secondaryColor)
        }
        @Suppress("UNCHECKED_CAST")
        (divider as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Holds no state, so one shared instance serves every call. Arity 3 matches the three
     * parameters of invoke.
     */
    companion object {
        @JvmField
        val animatedVisibilityInstance = AnimatedVisibilityLambda(3)
    }
}
