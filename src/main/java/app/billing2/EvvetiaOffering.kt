package app.billing2

import io.evvetia.androidsdk.model.Sku

/**
 * An offering as the subscription repository reads it: the SKUs it makes available, in the
 * purchase SDK's order.
 */
data class EvvetiaOffering(val availableSkus: List<Sku>)
