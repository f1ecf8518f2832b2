/*
 * Function value that maps each AccountableSku to its skuId property.
 */
package app.billing

import io.evvetia.androidsdk.model.AccountableSku

val SkuIdMapper = { it: AccountableSku ->
    it.skuId
}
