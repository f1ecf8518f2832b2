/*
 * Names a guest pass offering: code abc gives android_guestpass_abc.
 */
package app.billing2

import app.analytics.events.EventName

data class GuestPassOffering(val code: String) : EventName("android_guestpass_$code")
