package app.elneto

import app.holder.TextHolder
import kotlinx.collections.immutable.ImmutableList

/**
 * ImmutableList fields mean a state's lists cannot be mutated after creation.
 */
data class EvvoFenTipsViewState(
    val title: TextHolder,
    val tipDetailsSubtitlePoints: ImmutableList<String>,
    val tips: ImmutableList<TipPageItem>,
)
