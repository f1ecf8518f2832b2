package app.appearance

import app.holder.TextHolder
import app.settings.AppearanceMode

/**
 * One appearance mode option with its display name and selection flag.
 */
data class AppearanceItem(
    val appearanceMode: AppearanceMode,
    val name: TextHolder,
    val isSelected: Boolean,
)
