package app.billing2

import io.evvetia.androidsdk.Evvetia
import io.evvetia.androidsdk.model.AttributionItem

/**
 * Sends the fetched GAID to Evvetia and ignores the attribution result.
 */
internal val GaidAttributionSetter = { gaid: String ->
    Evvetia.setAttribution(
        AttributionItem.Type.GAID,
        gaid
    ) { }
}
