/*
 * Holds the congratulations screen's inputs and derives its display flags and text resources from
 * them once, when it is constructed. Both info flags and the reactivated title need the
 * cancel-lose-access feature enabled; the subtitle carries the expiry date only for a reactivated
 * trial with a known date.
 */
package congrats

import app.holder.NullStringHolder
import app.holder.ResourceHolder
import app.holder.TextHolder2
import speech.ViewEvent

data class CongratsState(
    val isInTrial: Boolean,
    val isTrialReactivated: Boolean,
    val isTrialCancelLoseAccessEnabled: Boolean,
    val isLoading: Boolean,
    val expireDate: TextHolder2,
    val viewEvent: ViewEvent?,
) {
    val showCancelAccessInfo: Boolean = isInTrial && isTrialCancelLoseAccessEnabled

    val showReactivatedInfo: Boolean = isTrialReactivated && isTrialCancelLoseAccessEnabled

    val titleRes =
        if (isTrialReactivated && isTrialCancelLoseAccessEnabled) {
            ResourceHolder(2131820673)
        } else {
            ResourceHolder(2131820670)
        }

    val subtitleRes =
        if (isTrialReactivated && expireDate != NullStringHolder.NULL) {
            ResourceHolder(2131820672, expireDate)
        } else {
            ResourceHolder(2131820664)
        }
}
