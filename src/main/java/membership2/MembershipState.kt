/*
 * Immutable snapshot of what the membership screen shows. Updates never change it in place; each
 * new version is made with copy, as MembershipStateBuilder does.
 */
package membership2

import android.net.Uri
import app.holder.TextHolder2

data class MembershipState(
    val isTrialActive: Boolean,
    val isWebSubscription: Boolean,
    val status: MembershipType,
    val statusValue: TextHolder2,
    val dateLabel: TextHolder2,
    val dateValue: TextHolder2,
    val managingText: TextHolder2,
    val managingButtonText: TextHolder2,
    val cancelUri: Uri?,
    val canShowRetainOffer: Boolean,
    val showRetainOffer: Boolean,
    val showCancelTrialDialog: Boolean,
    val cancelTrialDialogTitle: TextHolder2,
    val viewEvent: MembershipViewEvent?,
) {

    /**
     * True only for the two renewable statuses; Member, NotAMember and Loading are not manageable.
     */
    val isManageable: Boolean
        get() = status == MembershipType.MemberManageable ||
                status == MembershipType.FakeMemberManageable
}
