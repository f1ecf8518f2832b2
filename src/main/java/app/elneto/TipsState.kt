/*
 * Pairs optional tips content with an optional pending view event.
 */
package app.elneto

import event.TipsViewEvent

data class TipsState(
    val tipsDetails: EvvoFenTipsViewState?,
    val viewEvent: TipsViewEvent?
)
