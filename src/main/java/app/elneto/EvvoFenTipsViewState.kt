/*
 * Holds what the tips screen shows: its title, subtitle points and tip pages.
 */
package app.elneto

import app.holder.TextHolder
import app.holder.TextHolder2
import kotlinx.collections.immutable.ImmutableList

data class EvvoFenTipsViewState(
    val title: TextHolder,
    val tipDetailsSubtitlePoints: ImmutableList<TextHolder2>,
    val tips: ImmutableList<TipPageItem>,
)
