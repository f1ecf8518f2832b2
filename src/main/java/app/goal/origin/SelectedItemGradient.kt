package app.goal.origin

import androidx.compose.ui.graphics.Color

/** Gradient for a selected item: dark and light mode color lists. */
data class SelectedItemGradient(
    val dark: List<Color>,
    val light: List<Color>,
)
