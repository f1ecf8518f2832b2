/*
 * A gift payment event that carries the activity a purchase needs.
 */
package gift.payment

import android.app.Activity

internal data class PurchaseButtonClick(
    val activity: Activity
) : PaymentsGiftEvent()
