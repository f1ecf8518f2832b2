/*
 * Holds the claim-gift screen's image resource, three texts and an optional button action.
 */
package app.calvilin

import app.holder.TextHolder2
import navigation.ButtonBuilder

data class ClaimGiftState(
    val imageRes: Int,
    val title: TextHolder2,
    val description: TextHolder2,
    val ctaText: TextHolder2,
    val viewEvent: ButtonBuilder?
)
