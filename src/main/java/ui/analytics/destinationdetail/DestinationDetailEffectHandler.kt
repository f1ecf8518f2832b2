/*
 * Pairs details actions with details state, but both callbacks have empty bodies, so neither a
 * state change nor an action produces an analytics call.
 */
package ui.analytics.destinationdetail

import app.analytics.events.Analytics
import app.analytics.events.PairListener
import app.guide.nav.EvvoFenDetailsDestination
import app.ui.home.DetailsAction
import app.ui.home.DetailsState

class DestinationDetailEffectHandler(
    val analytics: Analytics,
    val destination: EvvoFenDetailsDestination
) : PairListener<DetailsAction, DetailsState> {
    override fun onFirst(first: DetailsState, old: DetailsState) {

    }

    override fun onSecond(second: DetailsAction, state: DetailsState) {

    }

}
