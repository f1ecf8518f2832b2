package app.ui7

import androidx.compose.animation.AnimatedVisibilityScope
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
        // The disabled button color is read from the composition and is the only themed value
        // handed to the call below.
        val buttonColors = composer.consume(AppTheme.LocalButtonColors)
        androidx.compose.material3.d_2.b(
            null,
            0f,
            buttonColors.disabledColor,
            composer,
            0,
            3,
        )
    }
}
