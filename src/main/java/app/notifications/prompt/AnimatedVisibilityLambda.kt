package app.notifications.prompt

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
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
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        androidx.compose.material3.d_2
            .b(
                null,
                0.0f,
                composer.consume(AppTheme.typeScaleMedium).secondaryColor,
                composer,
                0,
                3,
            )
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
