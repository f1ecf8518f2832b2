/*
 * Names an offering by its raw id, passed unchanged to EventName.
 */
package app.billing2

import app.analytics.events.EventName

data class CustomOffering(
    val offeringId: String,
) : EventName(offeringId)
