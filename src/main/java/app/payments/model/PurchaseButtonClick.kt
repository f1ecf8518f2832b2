/*
 * Purchase-button click event carrying the Activity a purchase needs.
 */
package app.payments.model

import android.app.Activity

data class PurchaseButtonClick(val activity: Activity) : ItemClickEvent()
