/*
 * Pairs an appearance mode with its display name and selection flag.
 */
package app.appearance

import app.holder.TextHolder2

data class AppearanceItem(
    val appearanceMode: AppearanceMode,
    val name: TextHolder2,
    val isSelected: Boolean,
)
