package app.ui.exercise

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme

// Lazy item content sized by the theme spacing; skipped when the composer can skip it.
@OptIn(InternalComposeApi::class)
val ExerciseItemContent: (LazyItemScope, Composer, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x51) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The size comes from the itemSpacing of the AppSpacing provided through
        // LocalAppSpacing (AppTheme.typeScaleSmall), so it follows the current theme.
        val itemSpacing = composer.consume(AppTheme.typeScaleSmall).itemSpacing
        // A composable lambda is a (Composer, Int) function: run the spacer in this composition.
        val spacer: @Composable () -> Unit = { Spacer(Modifier.size(itemSpacing.dp)) }
        @Suppress("UNCHECKED_CAST")
        (spacer as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
