package app.ui.exercise

import A.b_2
import O.m_2
import O.q_2
import a0.k_2
import app.theme2.AppSpacing
import app.theme2.AppTheme

// Lazy item content sized by the theme spacing; skipped when the composer can skip it.
val ExerciseItemContent: (b_2, m_2, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x51) == 16 && (composer as q_2).B()) {
        (composer as q_2).P()
    } else {
        // The size comes from the itemSpacing of the AppSpacing provided through
        // AppTheme.localSpacing, so it follows the current theme.
        androidx.compose.foundation.layout.a_2.d(
            androidx.compose.foundation.layout.c_2.j(
                k_2.b,
                ((composer as q_2).m(AppTheme.localSpacing) as AppSpacing).itemSpacing
            ),
            composer
        )
    }
}
