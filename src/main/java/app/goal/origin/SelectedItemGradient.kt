package app.goal.origin

import androidx.compose.ui.graphics.Color

/** Gradient for a selected item: dark and light mode color stops. */
data class SelectedItemGradient(
    val selectedGradientStops: List<Pair<Float, Color>>,
    val selectedGradientWarmification: List<Pair<Float, Color>>,
)
