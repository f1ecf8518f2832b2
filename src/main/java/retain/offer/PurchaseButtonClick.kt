/*
 * Offer event carrying the Activity that the subscription change call requires.
 */
package retain.offer

import android.app.Activity

data class PurchaseButtonClick(val activity: Activity) : RetainOfferEvent()
